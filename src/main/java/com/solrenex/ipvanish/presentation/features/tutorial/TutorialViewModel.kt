/*
 * Sends a screen-view analytics event each time the tutorial shows a new screen. Each event runs
 * on the IO scheduler. Only one send can be in progress at once, and a screen reported while one
 * is running is dropped. Every subscription is added to a composite that is disposed when the view
 * model is cleared.
 */
package com.solrenex.ipvanish.presentation.features.tutorial

import androidx.lifecycle.ViewModel
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.presentation.util.isRunning
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * A view model that's responsible of handle all the tutorial operations and expose it to the view (activity / fragments).
 */
class TutorialViewModel @Inject constructor(
    private val viewAnalyticsInteractor: ViewAnalyticsContract.Interactor
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Starts as an already disposed Disposable, so the first screen event is never blocked by the
     * running check.
     */
    private var trackScreenDisposable: Disposable = Disposables.disposed()

    // region Lifecycle

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    // endregion

    // region Public Methods

    fun onNewScreen(screenName: String) {
        // Drops this screen instead of queuing it while the previous send is still in progress.
        if (trackScreenDisposable.isRunning()) return
        trackScreenDisposable = viewAnalyticsInteractor.execute(
            ViewAnalyticsContract.Event.ScreenEvent(screenName)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                ::onScreenStatus,
                ::logScreenError
            )
            .addTo(disposables)
    }

    // endregion

    // region Private Methods

    private fun logScreenError(exception: Throwable) {
        Timber.e(exception, "Error sending screen event.")
    }

    /**
     * The result status is ignored. Only errors are acted on, by logging them.
     */
    private fun onScreenStatus(status: ViewAnalyticsContract.Status) = Unit

    // endregion
}
