/*
 * Exposes VPN connection, location, favorite and analytics operations to a screen, turning each Rx
 * interactor result into a LiveData event. Each public entry point subscribes to one interactor
 * and maps its status in a private handler. Most subscriptions observe on the io scheduler and
 * publish with postValue; the app-launcher result is observed on the main thread and set directly.
 * Each request has its own Disposable field, whose guard decides whether a new call is skipped, or
 * replaces the running one. All subscriptions except the shortcut analytics one also join a shared
 * CompositeDisposable that is cleared with the ViewModel. currentTarget is set by
 * loadSelectedTarget and read by the favorite operations.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToVpnContract
import com.solrenex.ipvanish.application.interactor.connectivity.DisconnectFromVpnContract
import com.solrenex.ipvanish.application.interactor.connectivity.FetchGeoLocationContract
import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetContract
import com.solrenex.ipvanish.application.interactor.connectivity.ListenToVpnStateContract
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveTimeConnectedToVpnContract
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveConnectionTargetFromFavoritesContract
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveConnectionTargetAsFavoriteContract
import com.solrenex.ipvanish.application.interactor.review.ReviewAppContract
import com.solrenex.ipvanish.application.interactor.singleapp.RetrieveLaunchAppsAfterFreshConnectionContract
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.presentation.features.main.ReviewEvent
import com.solrenex.ipvanish.presentation.util.isRunning
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ConnectionViewModel @Inject internal constructor(
    private val connectInteractor: ConnectToVpnContract.Interactor,
    private val disconnectInteractor: DisconnectFromVpnContract.Interactor,
    private val listenToVpnStateInteractor: ListenToVpnStateContract.Interactor,
    private val fetchGeoLocationInteractor: FetchGeoLocationContract.Interactor,
    private val fetchSelectedTargetInteractor: FetchSelectedTargetContract.Interactor,
    private val retrieveTimeConnectedToVpnInteractor: RetrieveTimeConnectedToVpnContract.Interactor,
    private val saveFavoriteLocationInteractor: SaveConnectionTargetAsFavoriteContract.Interactor,
    private val removeFavoriteLocationInteractor: RemoveConnectionTargetFromFavoritesContract.Interactor,
    private val retrieveLaunchAppsInteractor: RetrieveLaunchAppsAfterFreshConnectionContract.Interactor,
    private val reviewAppInteractor: ReviewAppContract.Interactor,
    private val viewAnalyticsInteractor: ViewAnalyticsContract.Interactor
) : ViewModel() {

    /**
     * Each LiveData below carries results to the UI; since LiveData replays its latest value to
     * new observers, a one-shot result stays visible until replaced, as resetConnectionEvent does
     * for connection results.
     */
    val listenToVpnStateEvent = MutableLiveData<VpnStateEvent>()
    val requestConnectionEvent = MutableLiveData<RequestConnectionEvent>()
    val geoLocationEvent = MutableLiveData<GeoLocationEvent>()
    val publicIpEvent = MutableLiveData<PublicIpEvent>()
    val selectedTargetEvent = MutableLiveData<RequestSelectedTargetEvent>()
    val requestTimeConnectedToVpnEvent = MutableLiveData<RequestTimeConnectedToVpnEvent>()
    val favoriteLocationsEvent = MutableLiveData<FavoriteLocationsEvent>()
    val launchAppsAfterConnectionEvent = MutableLiveData<LaunchAppsAfterConnectionEvent>()
    val reviewEvent = MutableLiveData<ReviewEvent>()

    /**
     * Collects subscriptions so onCleared can dispose them together; addTo returns the same
     * Disposable, so a field can hold it and the composite can track it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starting each handle as already disposed lets the first isDisposed check pass, and makes the
     * first isRunning check not dispose anything.
     */
    private var fetchGeoLocationDisposable: Disposable = Disposables.disposed()
    private var fetchPublicIpAddressDisposable: Disposable = Disposables.disposed()
    private var fetchSelectedTargetDisposable: Disposable = Disposables.disposed()
    private var timeConnectedToVpnDisposable: Disposable = Disposables.disposed()
    private var saveFavoriteDisposable: Disposable = Disposables.disposed()
    private var removeFavoriteDisposable: Disposable = Disposables.disposed()
    private var connectivityDisposable: Disposable = Disposables.disposed()
    private var singleAppDisposable: Disposable = Disposables.disposed()
    private var viewShortcutAnalytics: Disposable = Disposables.disposed()

    /**
     * Only a successful onSelectedTargetStatus sets this; while it is null,
     * updateCurrentTargetFavoriteStatus does nothing.
     */
    private var currentTarget: ConnectionTarget? = null

    /**
     * Disposing the composite ends every subscription that was added to it, including any request
     * still in flight, so no handler posts after clearing.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Nothing is posted unless the interactor reports ReviewReady; other statuses and errors
     * produce no event, and no error consumer is given.
     */
    fun checkReviewApp() {
        reviewAppInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::onReviewStatus)
            .addTo(disposables)
    }

    private fun onReviewStatus(status: ReviewAppContract.Status) {
        if (status is ReviewAppContract.Status.ReviewReady) {
            reviewEvent.postValue(ReviewEvent.RateApp)
        }
    }

    /**
     * The connect result only says whether the request was accepted; the connected state itself
     * arrives through the stream started by listenConnectivityChanges.
     */
    fun connect() {
        connectInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::onConnectStatus, ::onConnectFailure)
            .addTo(disposables)
    }

    /**
     * The when is used as an expression, so it must yield an event for every Status, and each
     * failure keeps its own event, passing on reason or errorCode where the status has one.
     */
    private fun onConnectStatus(status: ConnectToVpnContract.Status) =
        requestConnectionEvent.postValue(
            when (status) {
                ConnectToVpnContract.Status.Success -> RequestConnectionEvent.Success
                ConnectToVpnContract.Status.NoNetworkFailure -> RequestConnectionEvent.NoNetwork
                ConnectToVpnContract.Status.UserNotLoggedFailure -> {
                    RequestConnectionEvent.UserNotLogged
                }
                ConnectToVpnContract.Status.VpnNotPreparedFailure -> {
                    RequestConnectionEvent.VpnNotPrepared
                }
                is ConnectToVpnContract.Status.UnableToConnectFailure -> {
                    RequestConnectionEvent.RequestConnectionError(status.reason)
                }
                ConnectToVpnContract.Status.InactiveWireGuardAccountFailure -> {
                    RequestConnectionEvent.InvalidatedWireGuardAccountError
                }
                is ConnectToVpnContract.Status.InvalidWireGuardApiResponseFailure -> {
                    RequestConnectionEvent.InvalidWireGuardApiResponseError(status.errorCode)
                }
                ConnectToVpnContract.Status.ExpiredWireGuardAccountFailure -> {
                    RequestConnectionEvent.ExpiredWireGuardAccountError
                }
            }
        )

    /**
     * A thrown error is reported as a VPN state error, not as a connection event, so observers of
     * requestConnectionEvent see nothing in this case.
     */
    private fun onConnectFailure(throwable: Throwable) = listenToVpnStateEvent.postValue(VpnStateEvent.Error)

    /**
     * Disconnecting is posted before the request starts, so the UI changes at once instead of
     * waiting for the interactor.
     */
    fun disconnect() {
        listenToVpnStateEvent.postValue(VpnStateEvent.Disconnecting)
        disconnectInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::onDisconnectStatus, ::onDisconnectFailure)
            .addTo(disposables)
    }

    private fun onDisconnectStatus(status: DisconnectFromVpnContract.Status) {
        when (status) {
            // Success posts nothing; the later Disconnected state is expected to come from the VPN
            // state stream.
            DisconnectFromVpnContract.Status.Success -> Unit
            is DisconnectFromVpnContract.Status.UnableDisconnectFailure -> {
                requestConnectionEvent.postValue(RequestConnectionEvent.RequestDisconnectError(status.reason))
            }
        }
    }

    private fun onDisconnectFailure(throwable: Throwable) =
        listenToVpnStateEvent.postValue(VpnStateEvent.Error)

    /**
     * Guarded by isDisposed, so a second call while the stream is active does nothing; once it
     * terminates or is disposed, the next call subscribes again.
     */
    fun listenConnectivityChanges() {
        if (connectivityDisposable.isDisposed) {
            connectivityDisposable = listenToVpnStateInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(::onVpnStateStatus, ::onVpnStateFailure)
                .addTo(disposables)
        }
    }

    /**
     * Every VPN state maps to one VpnStateEvent; Connected carries its server through to the UI.
     */
    private fun onVpnStateStatus(status: ListenToVpnStateContract.Status) {
        listenToVpnStateEvent.postValue(
            when (status) {
                is ListenToVpnStateContract.Status.Connected -> VpnStateEvent.Connected(status.server)
                ListenToVpnStateContract.Status.Connecting -> VpnStateEvent.Connecting
                ListenToVpnStateContract.Status.Disconnected -> VpnStateEvent.Disconnected
                ListenToVpnStateContract.Status.VpnError -> VpnStateEvent.Error
            }
        )
    }

    private fun onVpnStateFailure(throwable: Throwable) =
        listenToVpnStateEvent.postValue(VpnStateEvent.Error)

    /**
     * Skipped while a previous retrieval is still active, so the isConnected value of a call made
     * meanwhile is ignored. Observed on the main thread, which lets the handler assign value
     * directly instead of posting.
     */
    fun loadAppLauncher(isConnected: Boolean) {
        if (singleAppDisposable.isDisposed) {
            singleAppDisposable = retrieveLaunchAppsInteractor.execute(isConnected)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onAppLauncherStatus, ::onAppLauncherFailure)
                .addTo(disposables)
        }
    }

    /**
     * Only Success yields an event; every other status is dropped silently.
     */
    private fun onAppLauncherStatus(status: RetrieveLaunchAppsAfterFreshConnectionContract.Status) {
        when (status) {
            is RetrieveLaunchAppsAfterFreshConnectionContract.Status.Success -> {
                launchAppsAfterConnectionEvent.value = LaunchAppsAfterConnectionEvent.Success(status.apps)
            }
            else -> Unit
        }
    }

    private fun onAppLauncherFailure(throwable: Throwable) =
        Timber.e(throwable, "Could not obtain single app")

    /**
     * If isRunning reports an earlier fetch as active, that fetch is disposed first, so only the
     * newest request can post a result. This pattern repeats in the other load functions below.
     */
    fun loadGeoLocation() {
        if (fetchGeoLocationDisposable.isRunning()) {
            fetchGeoLocationDisposable.dispose()
        }

        fetchGeoLocationDisposable = fetchGeoLocationInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::onGeoLocationStatus, ::onGeoLocationFailure)
            .addTo(disposables)
    }

    private fun onGeoLocationStatus(status: FetchGeoLocationContract.Status) {
        when (status) {
            is FetchGeoLocationContract.Status.Success -> geoLocationEvent.postValue(GeoLocationEvent.GeoLocationChanged(status.geolocation))
            is FetchGeoLocationContract.Status.UnableToFetchGeoLocationFailure -> geoLocationEvent.postValue(GeoLocationEvent.Error)
        }
    }

    private fun onGeoLocationFailure(throwable: Throwable) =
        geoLocationEvent.postValue(GeoLocationEvent.Error)

    /**
     * The public IP uses the same geolocation interactor as loadGeoLocation but keeps a separate
     * handle, so both can run without cancelling each other.
     */
    fun loadPublicIp() {
        if (fetchPublicIpAddressDisposable.isRunning()) {
            fetchPublicIpAddressDisposable.dispose()
        }

        fetchPublicIpAddressDisposable = fetchGeoLocationInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::onPublicIpStatus, ::onPublicIpFailure)
            .addTo(disposables)
    }

    private fun onPublicIpStatus(status: FetchGeoLocationContract.Status) {
        when (status) {
            is FetchGeoLocationContract.Status.Success -> publicIpEvent.postValue(PublicIpEvent.PublicIpChanged(status.geolocation.ip))
            is FetchGeoLocationContract.Status.UnableToFetchGeoLocationFailure -> publicIpEvent.postValue(PublicIpEvent.Error)
        }
    }

    private fun onPublicIpFailure(throwable: Throwable) = publicIpEvent.postValue(PublicIpEvent.Error)

    fun loadSelectedTarget() {
        if (fetchSelectedTargetDisposable.isRunning()) {
            fetchSelectedTargetDisposable.dispose()
        }

        fetchSelectedTargetDisposable = fetchSelectedTargetInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::onSelectedTargetStatus, ::onSelectedTargetFailure)
            .addTo(disposables)
    }

    /**
     * The target is cached before posting so a favorite toggle made after this event acts on the
     * same target. A failure leaves any previously cached target in place.
     */
    private fun onSelectedTargetStatus(status: FetchSelectedTargetContract.Status) {
        when (status) {
            is FetchSelectedTargetContract.Status.Success -> {
                currentTarget = status.target
                selectedTargetEvent.postValue(
                    RequestSelectedTargetEvent.RequestSuccess(
                        status.target,
                        status.isFavorite
                    )
                )
            }
            is FetchSelectedTargetContract.Status.UnableToFetchSelectedTargetContract -> {
                selectedTargetEvent.postValue(RequestSelectedTargetEvent.Error)
            }
        }
    }

    private fun onSelectedTargetFailure(throwable: Throwable) =
        selectedTargetEvent.postValue(RequestSelectedTargetEvent.Error)

    /**
     * Repeated calls cancel the pending retrieval, so the last call made provides the value.
     */
    fun loadTimeConnectedToVpn() {
        if (timeConnectedToVpnDisposable.isRunning()) {
            timeConnectedToVpnDisposable.dispose()
        }

        timeConnectedToVpnDisposable = retrieveTimeConnectedToVpnInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::onTimeConnectedStatus, ::onTimeConnectedFailure)
            .addTo(disposables)
    }

    private fun onTimeConnectedStatus(status: RetrieveTimeConnectedToVpnContract.Status) {
        when (status) {
            is RetrieveTimeConnectedToVpnContract.Status.Success -> {
                requestTimeConnectedToVpnEvent.postValue(
                    RequestTimeConnectedToVpnEvent.RequestSuccess(
                        status.timeConnected
                    )
                )
            }
            is RetrieveTimeConnectedToVpnContract.Status.UnableToRetrieveTimeConnectedFailure -> {
                requestTimeConnectedToVpnEvent.postValue(RequestTimeConnectedToVpnEvent.Error)
            }
        }
    }

    private fun onTimeConnectedFailure(throwable: Throwable) = requestTimeConnectedToVpnEvent.postValue(RequestTimeConnectedToVpnEvent.Error)

    /**
     * Save and remove each have their own guard, so a repeated toggle in the same direction is
     * ignored while one is active, but a save and a remove can run at once. Success of either
     * posts the same update event.
     */
    fun updateCurrentTargetFavoriteStatus(isFavorite: Boolean) {
        currentTarget?.let { target ->
            if (isFavorite) {
                if (saveFavoriteDisposable.isDisposed) {
                    saveFavoriteDisposable = saveFavoriteLocationInteractor.execute(target)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(::onFavoriteSaveStatus, ::onFavoriteSaveFailure)
                        .addTo(disposables)
                }
            } else {
                if (removeFavoriteDisposable.isDisposed) {
                    removeFavoriteDisposable = removeFavoriteLocationInteractor.execute(target)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(::onFavoriteRemoveStatus, ::onFavoriteRemoveFailure)
                        .addTo(disposables)
                }
            }
        }
    }

    /**
     * Both failure statuses collapse into one failure event; only the log message tells them
     * apart.
     */
    private fun onFavoriteSaveStatus(status: SaveConnectionTargetAsFavoriteContract.Status) {
        when (status) {
            is SaveConnectionTargetAsFavoriteContract.Status.Success -> {
                favoriteLocationsEvent.postValue(FavoriteLocationsEvent.FavoriteLocationsUpdateSuccessful)
            }
            is SaveConnectionTargetAsFavoriteContract.Status.UnableToCompleteFailure -> {
                Timber.e(status.throwable)
                favoriteLocationsEvent.postValue(FavoriteLocationsEvent.FavoriteLocationUpdateFailure)
            }
            is SaveConnectionTargetAsFavoriteContract.Status.InvalidConnectionTargetFailure -> {
                Timber.e("Invalid country or city")
                favoriteLocationsEvent.postValue(FavoriteLocationsEvent.FavoriteLocationUpdateFailure)
            }
        }
    }

    private fun onFavoriteSaveFailure(throwable: Throwable) {
        // currentTarget is read when the error arrives, so the logged target may differ from the
        // one sent if loadSelectedTarget succeeded in between.
        Timber.e(throwable, "Error while saving favorite $currentTarget")
        favoriteLocationsEvent.postValue(FavoriteLocationsEvent.FavoriteLocationUpdateFailure)
    }

    /**
     * Unlike saving, a non-success status here posts no event and is not logged.
     */
    private fun onFavoriteRemoveStatus(status: RemoveConnectionTargetFromFavoritesContract.Status) {
        when (status) {
            is RemoveConnectionTargetFromFavoritesContract.Status.Success -> {
                favoriteLocationsEvent.postValue(FavoriteLocationsEvent.FavoriteLocationsUpdateSuccessful)
            }
            else -> Unit
        }
    }

    /**
     * Unlike the status path, a thrown error here does reach observers as a failure event.
     */
    private fun onFavoriteRemoveFailure(throwable: Throwable) {
        Timber.e(throwable, "Error while removing favorite $currentTarget")
        favoriteLocationsEvent.postValue(FavoriteLocationsEvent.FavoriteLocationUpdateFailure)
    }

    /**
     * Assigns value directly, so it must be called on the main thread; NoOp replaces the last
     * result so it is not replayed to a new observer.
     */
    fun resetConnectionEvent() {
        requestConnectionEvent.value = RequestConnectionEvent.NoOp
    }

    /**
     * The call returns early while the previous event is still being sent, so an event logged in
     * that window is dropped.
     */
    fun logViewShortcutEvent(event: ViewAnalyticsContract.Event.NamedEvent) {
        if (viewShortcutAnalytics.isRunning()) return
        viewShortcutAnalytics = viewAnalyticsInteractor.execute(event)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::onViewShortcutStatus, ::onViewShortcutFailure)
    }

    /**
     * Every status is ignored; the result is not used.
     */
    private fun onViewShortcutStatus(status: ViewAnalyticsContract.Status) {
    }

    /**
     * Errors are only logged, and the UI is not told.
     */
    private fun onViewShortcutFailure(throwable: Throwable) {
        Timber.e(throwable, "Error sending view shortcut event.")
    }
}
