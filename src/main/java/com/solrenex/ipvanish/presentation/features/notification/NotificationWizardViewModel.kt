/*
 * Records an analytics event after the user grants notification permission. The interactor call
 * runs on the io scheduler. The subscription ignores both its result and any error, and it is held
 * in disposables, which onCleared disposes so that pending work does not outlive the ViewModel.
 */
package com.solrenex.ipvanish.presentation.features.notification

import androidx.lifecycle.ViewModel
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Event name passed to the analytics interactor as a named event.
 */
const val NOTIFICATION_PERMISSION_GRANTED_ANALYTICS_EVENT = "Notification_permission_granted"

class NotificationWizardViewModel @Inject constructor(
    private val viewAnalyticsInteractor: ViewAnalyticsContract.Interactor
) : ViewModel() {

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun trackAnalyticsNotificationPermission() {
        Timber.i("Notification permission granted")
        // Fire-and-forget: the two-argument subscriber receives either a value or an error and
        // does nothing with either.
        viewAnalyticsInteractor
            .execute(ViewAnalyticsContract.Event.NamedEvent(NOTIFICATION_PERMISSION_GRANTED_ANALYTICS_EVENT))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { _, _ ->
                // No Op
            }
            .addTo(disposables)
    }
}
