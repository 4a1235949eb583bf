/*
 * Runs the main screen's background work. It refreshes the token once on creation, sends screen
 * analytics on demand, and refreshes servers on request, reporting progress through mainEvent.
 * Each job runs on the io scheduler and keeps its own Disposable, which is checked before a new
 * start. Every job is also added to a shared CompositeDisposable, so onCleared stops all of them.
 * Companion functions handle the results, and the server handlers take the view model so they can
 * post events.
 */
package com.solrenex.ipvanish.presentation.features.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.application.interactor.main.RefreshTokenContract
import com.solrenex.ipvanish.application.interactor.main.UpdateServersContract
import com.solrenex.ipvanish.presentation.util.isRunning
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CommonMainViewModel
@Inject
constructor(
    private val updateServersInteractor: UpdateServersContract.Interactor,
    private val refreshTokenInteractor: RefreshTokenContract.Interactor,
    private val viewAnalyticsInteractor: ViewAnalyticsContract.Interactor
) : ViewModel() {

    // Values are posted from io threads, so postValue is used. Because postValue coalesces pending
    // values, a fast refresh may deliver only ServersRefreshFinished.
    val mainEvent = MutableLiveData<CommonMainEvent>()

    private val disposables = CompositeDisposable()
    // Each starts as an already-disposed placeholder, so the first guard check lets the job start
    // without a null check.
    private var updateServersDisposable: Disposable = Disposables.disposed()
    private var refreshTokenDisposable: Disposable = Disposables.disposed()
    private var trackScreenDisposable: Disposable = Disposables.disposed()

    // Token refresh starts as soon as the view model is built, with no caller needed.
    init {
        refreshToken()
    }

    // Disposing the composite cancels every job still running, and anything added to it afterwards
    // is disposed at once.
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun onNewScreen(screenName: String) {
        if (!trackScreenDisposable.isRunning()) {
            trackScreenDisposable = viewAnalyticsInteractor.execute(
                ViewAnalyticsContract.Event.ScreenEvent(screenName)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ onScreenEventStatus(it) }, { logScreenEventError(it) })
                .addTo(disposables)
        }
    }

    fun refreshServers() {
        // A second call while a refresh is in flight does nothing and posts no event.
        if (updateServersDisposable.isDisposed) {
            mainEvent.postValue(CommonMainEvent.RefreshingSevers)
            // takeUntil cuts the request off once the 10,000 ms timer fires. The status path and
            // the error path both post ServersRefreshFinished.
            updateServersDisposable =
                updateServersInteractor.execute()
                    .takeUntil(Completable.timer(REFRESH_SERVERS_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({ onServersRefreshStatus(this, it) }, { onServersRefreshError(this, it) })
                    .addTo(disposables)
        }
    }

    private fun refreshToken() {
        if (!refreshTokenDisposable.isRunning()) {
            refreshTokenDisposable = refreshTokenInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ logTokenRefreshStatus(it) }, { logTokenRefreshError(it) })
                .addTo(disposables)
        }
    }

    companion object {
        @JvmStatic
        fun onServersRefreshStatus(model: CommonMainViewModel, status: UpdateServersContract.Status) {
            model.mainEvent.postValue(CommonMainEvent.ServersRefreshFinished)
        }

        private fun onScreenEventStatus(status: ViewAnalyticsContract.Status) {
        }

        @JvmStatic
        fun onServersRefreshError(model: CommonMainViewModel, error: Throwable) {
            Timber.e(error, "Error refreshing servers")
            model.mainEvent.postValue(CommonMainEvent.ServersRefreshFinished)
        }

        private fun logScreenEventError(error: Throwable) {
            Timber.e(error, "Error sending screen event.")
        }

        /**
         * Success logs nothing. UnableToRefreshToken logs its message, or only the prefix when the
         * message is null. Other statuses are ignored.
         */
        private fun logTokenRefreshStatus(status: RefreshTokenContract.Status) {
            if (status == RefreshTokenContract.Status.Success) {
                return
            }

            if (status is RefreshTokenContract.Status.UnableToRefreshToken) {
                Timber.e("Error refreshing token ${status.message ?: ""}")
            }
        }

        private fun logTokenRefreshError(error: Throwable) {
            Timber.e(error, "Error refreshing token")
        }
    }
}
