/*
 * Sends named analytics events for the home tutorial, logging skip and completion, and runs each
 * send as an io-thread subscription that is kept until the view model is cleared.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home

import androidx.lifecycle.ViewModel
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class HomeTutorialViewModel @Inject constructor(
    private val viewAnalyticsInteractor: ViewAnalyticsContract.Interactor
) : ViewModel() {

    /**
     * Holds every analytics subscription so that onCleared can dispose of any that are still
     * running.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Names other than the two tutorial events are not logged but are still sent.
     */
    fun trackAnalyticsEvent(eventName: String) {
        when (eventName) {
            TUTORIAL_SKIPPED_ANALYTICS_EVENT -> Timber.i("Tutorial skipped")
            TUTORIAL_COMPLETED_ANALYTICS_EVENT -> Timber.i("Tutorial completed")
        }

        // Both the result and any error are ignored, so a failed send is neither retried nor
        // surfaced.
        viewAnalyticsInteractor.execute(ViewAnalyticsContract.Event.NamedEvent(eventName))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { _, _ ->
                // No Op
            }
            .addTo(disposables)
    }
}
