package com.solrenex.ipvanish.presentation.features.tutorial.begin

import androidx.lifecycle.ViewModel
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

const val TUTORIAL_SKIPPED_ANALYTICS_EVENT = "tutorial_skipped"
const val TUTORIAL_BEGIN_ANALYTICS_EVENT = "tutorial_begin"

/**
 * Provides functionality for the tutorial begin fragment.
 */
class BeginTutorialViewModel @Inject
constructor(private val viewAnalyticsInteractor: ViewAnalyticsContract.Interactor) : ViewModel() {

    /* Disposables which will be valid until the view model is cleared. */
    private val disposables = CompositeDisposable()

    /**
     * Called when this view model is cleared.
     *
     * @see ViewModel.onCleared
     */
    override fun onCleared() {
        // Disposing cancels any tracking call still in flight, so an event sent just before the
        // view model is cleared may not complete.
        disposables.dispose()

        super.onCleared()
    }

    /**
     * Tracks the event with the provided name using the analytics interactor.
     */
    fun trackAnalyticsEvent(eventName: String) {
        // Only these two names are logged; any other name is still sent to analytics, just without
        // a log line.
        when (eventName) {
            TUTORIAL_BEGIN_ANALYTICS_EVENT -> Timber.i("Tutorial begin")
            TUTORIAL_SKIPPED_ANALYTICS_EVENT -> Timber.i("Tutorial skipped")
        }
        viewAnalyticsInteractor
            .execute(ViewAnalyticsContract.Event.NamedEvent(eventName))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { _, _ ->
                // No Op
            }
            .addTo(disposables)
    }
}
