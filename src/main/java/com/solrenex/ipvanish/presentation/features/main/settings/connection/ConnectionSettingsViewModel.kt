/*
 * Backs the connection settings screen: it loads and saves connection and protocol settings,
 * fetches account details, logs out, reports whether the VPN is connected and sends a view
 * analytics event. Each operation runs as an RxJava subscription on the io scheduler and is held
 * in its own Disposable field, so overlapping calls can be skipped or cancelled. Most of these
 * subscriptions are also added to one CompositeDisposable, which is disposed when the view model
 * is cleared. Results reach companion handlers, which take the view model as a parameter. They
 * post settings events to connectionSettingsState, account and logout events to
 * accountDetailEvent, and VPN state to a SharedFlow; a successful save of either kind triggers a
 * VPN state lookup and then a fresh settings load.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.connection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solrenex.ipvanish.application.interactor.account.RetrieveAccountDetailsContract
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract
import com.solrenex.ipvanish.application.interactor.logout.LogoutContract
import com.solrenex.ipvanish.application.interactor.settings.RetrieveAllConnectionSettingsContract
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import com.solrenex.ipvanish.presentation.features.account.AccountDetailEvent
import com.solrenex.ipvanish.presentation.util.isRunning
import com.solrenex.ipvanish.util.defaultSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ConnectionSettingsViewModel @Inject constructor(
    private val saveProtocolSettingsInteractor: SaveProtocolSettingsContract.Interactor,
    private val retrieveAllConnectionSettingsInteractor: RetrieveAllConnectionSettingsContract.Interactor,
    private val retrieveAccountDetailsInteractor: RetrieveAccountDetailsContract.Interactor,
    private val logoutInteractor: LogoutContract.Interactor,
    private val retrieveCurrentVpnStateInteractor: RetrieveCurrentVpnStateContract.Interactor,
    private val viewAnalyticsInteractor: ViewAnalyticsContract.Interactor,
    private val saveConnectionSettingsInteractor: SaveConnectionSettingsContract.Interactor,
) : ViewModel() {
    /**
     * Collects every subscription added with addTo so onCleared can cancel them in one call; once
     * disposed, it disposes anything added afterwards straight away.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each field starts as an already-disposed Disposable, so the first isDisposed check passes
     * and each operation's first call subscribes without a null check.
     */
    private var getSettingsDisposable: Disposable = Disposables.disposed()
    /**
     * Shared by both save methods, so a connection save and a protocol save cancel each other and
     * only the latest save reports back.
     */
    private var saveSettingsDisposable: Disposable = Disposables.disposed()
    private var accountDetailsDisposable: Disposable = Disposables.disposed()
    private var retrieveCurrentVpnStateDisposable: Disposable = Disposables.disposed()
    private var viewSettingsAnalyticsDisposable: Disposable = Disposables.disposed()
    private var logoutDisposable: Disposable = Disposables.disposed()

    /**
     * Carries both account detail results and logout outcomes; while it holds any value,
     * retrieveAccountDetails does not fetch again.
     */
    val accountDetailEvent: MutableLiveData<AccountDetailEvent> = MutableLiveData()
    /**
     * Receives loading, received and error events for both the settings fetch and the saves,
     * posted from io threads with postValue.
     */
    val connectionSettingsState: MutableLiveData<SettingsEvent> = MutableLiveData()

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the event, and an event emitted while nobody collects is dropped rather than kept for a
     * later collector.
     */
    internal val mutableVpnConnectionEvent: MutableSharedFlow<VpnConnectionEvent> =
        MutableSharedFlow()
    val vpnConnectionEvent: SharedFlow<VpnConnectionEvent> =
        mutableVpnConnectionEvent.asSharedFlow()

    /**
     * Starts a fetch only when no earlier one is still subscribed; a call made during a fetch is
     * ignored and the earlier fetch's result is what gets posted.
     */
    private fun getSettings() {
        if (getSettingsDisposable.isDisposed) {
            getSettingsDisposable = retrieveAllConnectionSettingsInteractor.execute()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({ onGetSettingsStatus(this, it) }, { onGetSettingsError(this, it) })
                .addTo(disposables)
        }
    }

    /**
     * Unlike getSettings, the newer request wins: an earlier lookup that isRunning reports as
     * active is disposed before the new one starts.
     */
    private fun notifyVpnConnectionState() {
        if (retrieveCurrentVpnStateDisposable.isRunning()) retrieveCurrentVpnStateDisposable.dispose()
        retrieveCurrentVpnStateDisposable = retrieveCurrentVpnStateInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ onNotifyVpnConnectionStatus(this, it) }, { onNotifyVpnConnectionError(this, it) })
            .addTo(disposables)
    }

    /**
     * LiveData keeps only the latest posted value until the main thread runs, so if the fetch
     * finishes quickly the observer may see SettingsReceived without ever seeing LoadingDataEvent.
     */
    fun loadSettings() {
        connectionSettingsState.postValue(SettingsEvent.LoadingDataEvent)
        getSettings()
    }

    fun logViewSettingsEvent(event: ViewAnalyticsContract.Event.NamedEvent) {
        // While isRunning reports the earlier call as active, the new event is dropped, not
        // queued.
        if (!viewSettingsAnalyticsDisposable.isRunning()) {
            viewSettingsAnalyticsDisposable = viewAnalyticsInteractor
                .execute(event)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ handleViewAnalyticsStatus(it) }, { onViewSettingsEventError(it) })
        }
    }

    fun logout() {
        // Disposing first cancels a logout still in flight, after which isDisposed is true, so
        // every call starts a new logout.
        logoutDisposable.dispose()
        if (logoutDisposable.isDisposed) {
            logoutDisposable = logoutInteractor.execute()
                .defaultSchedulers()
                .subscribe({ onLogoutStatus(this, it) }, { onLogoutError(this, it) })
                .addTo(disposables)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the composite stops every tracked subscription, so their handlers no longer
        // post to this view model after it is cleared.
        disposables.dispose()
    }

    fun retrieveAccountDetails() {
        // Fetches only when no account event is held and no fetch is subscribed; for example,
        // after a logout posts LogoutSuccessful the value is non-null, so nothing is fetched until
        // resetLiveData clears it.
        if (accountDetailEvent.value == null && accountDetailsDisposable.isDisposed) {
            accountDetailsDisposable = retrieveAccountDetailsInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { onRetrieveAccountDetailsStatus(this, it) },
                    { onRetrieveAccountDetailsError(this, it) }
                )
                .addTo(disposables)
        }
    }

    /**
     * With loading true, the screen is told to show progress first; on success the handler looks
     * up the VPN state and reloads the settings, which arrive as SettingsReceived.
     */
    fun saveConnectionSettings(connectionSettings: ConnectionSettings, loading: Boolean = false) {
        if (saveSettingsDisposable.isRunning()) saveSettingsDisposable.dispose()
        if (loading) connectionSettingsState.postValue(SettingsEvent.LoadingDataEvent)
        saveSettingsDisposable = saveConnectionSettingsInteractor
            .execute(connectionSettings)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onSaveConnectionSettingsStatus(this, it) },
                { onSaveConnectionSettingsError(this, it) }
            )
            .addTo(disposables)
    }

    fun saveProtocolSettings(
        connectionSettings: ConnectionSettings,
        protocolSettings: ProtocolSettings,
        loading: Boolean = false
    ) {
        if (saveSettingsDisposable.isRunning()) saveSettingsDisposable.dispose()
        if (loading) connectionSettingsState.postValue(SettingsEvent.LoadingDataEvent)
        saveSettingsDisposable = saveProtocolSettingsInteractor
            .execute(connectionSettings, protocolSettings)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onSaveProtocolSettingsStatus(this, it) },
                { onSaveProtocolSettingsError(this, it) }
            )
            .addTo(disposables)
    }

    fun resetLiveData() {
        // Uses setValue, so it must run on the main thread; clearing the value lets the next
        // retrieveAccountDetails call fetch again.
        accountDetailEvent.value = null
    }

    companion object {
        private fun onRetrieveAccountDetailsStatus(
            model: ConnectionSettingsViewModel,
            status: RetrieveAccountDetailsContract.Status
        ) {
            // A success wraps the account in AccountDetailEvent.Success; the failure status
            // becomes UnableToRetrieveAccountDetails.
            when (status) {
                is RetrieveAccountDetailsContract.Status.Success -> model.accountDetailEvent
                    .postValue(
                        AccountDetailEvent.Success(
                            status.account
                        )
                    )

                RetrieveAccountDetailsContract.Status.UnableToRetrieveAccountDetailsFailure -> model.accountDetailEvent
                    .postValue(
                        AccountDetailEvent.UnableToRetrieveAccountDetails
                    )
            }
        }

        private fun onRetrieveAccountDetailsError(
            model: ConnectionSettingsViewModel,
            throwable: Throwable
        ) {
            Timber.e(throwable, "Error while retrieving account details")
            // A thrown error, after logging, produces the same event as the failure status.
            model.accountDetailEvent.postValue(AccountDetailEvent.UnableToRetrieveAccountDetails)
        }

        private fun onNotifyVpnConnectionStatus(
            model: ConnectionSettingsViewModel,
            status: RetrieveCurrentVpnStateContract.Status
        ) {
            // Connected and Connecting both count as connected; Disconnected, Error and a failed
            // fetch all count as disconnected.
            val vpnConnectionState = when (status) {
                is RetrieveCurrentVpnStateContract.Status.Success -> when (status.vpnState) {
                    VpnConnectivityStatus.Connected, VpnConnectivityStatus.Connecting -> VpnConnectionEvent.ConnectedOrConnectingToVpn

                    VpnConnectivityStatus.Disconnected, VpnConnectivityStatus.Error -> VpnConnectionEvent.DisconnectedFromVpn
                }

                is RetrieveCurrentVpnStateContract.Status.UnableToFetchVpnState -> VpnConnectionEvent.DisconnectedFromVpn
            }
            // emit suspends, so it runs in a coroutine in viewModelScope, which is cancelled when
            // the view model is cleared.
            model.viewModelScope.launch {
                model.mutableVpnConnectionEvent.emit(vpnConnectionState)
            }
        }

        // A failed state lookup is reported as disconnected
        private fun onNotifyVpnConnectionError(
            model: ConnectionSettingsViewModel,
            throwable: Throwable
        ) {
            model.viewModelScope.launch {
                model.mutableVpnConnectionEvent.emit(
                    VpnConnectionEvent.DisconnectedFromVpn
                )
            }
        }

        private fun onGetSettingsError(model: ConnectionSettingsViewModel, throwable: Throwable?) {
            Timber.e(throwable, "Error getting connection settings")
            // Same event as the failure status in onGetSettingsStatus, so the screen gets one
            // error event for both kinds of failure.
            model.connectionSettingsState.postValue(SettingsEvent.ErrorGettingSettings)
        }

        @Suppress("UNUSED_PARAMETER")
        private fun handleViewAnalyticsStatus(status: ViewAnalyticsContract.Status) {
        }

        private fun onViewSettingsEventError(throwable: Throwable) {
            // Analytics errors are only logged; nothing is posted to the screen.
            Timber.e(throwable, "Error sending view setting event.")
        }

        private fun onSaveConnectionSettingsError(
            model: ConnectionSettingsViewModel,
            throwable: Throwable
        ) {
            Timber.e(throwable, "Error saving connection settings")
            // Posts the same ErrorSavingSettings event as an UnableToCompleteFailure status.
            model.connectionSettingsState.postValue(SettingsEvent.ErrorSavingSettings)
        }

        private fun onSaveProtocolSettingsError(
            model: ConnectionSettingsViewModel,
            throwable: Throwable
        ) {
            Timber.e(throwable, "Error saving connection settings")
            model.connectionSettingsState.postValue(SettingsEvent.ErrorSavingSettings)
        }

        private fun onSaveProtocolSettingsStatus(
            model: ConnectionSettingsViewModel,
            status: SaveProtocolSettingsContract.Status
        ) {
            when (status) {
                SaveProtocolSettingsContract.Status.Success -> {
                    // The VPN lookup is started before the reload, but both run asynchronously, so
                    // their results can arrive in either order.
                    model.notifyVpnConnectionState()
                    // If a settings fetch is already subscribed, this reload is skipped and the
                    // running fetch supplies the result.
                    model.getSettings()
                }

                SaveProtocolSettingsContract.Status.UnableToCompleteFailure -> model.connectionSettingsState.postValue(
                    SettingsEvent.ErrorSavingSettings
                )
            }
        }

        private fun onSaveConnectionSettingsStatus(
            model: ConnectionSettingsViewModel,
            status: SaveConnectionSettingsContract.Status
        ) {
            when (status) {
                SaveConnectionSettingsContract.Status.Success -> {
                    // Same follow-up as a successful protocol save: a VPN state lookup, then a
                    // settings reload.
                    model.notifyVpnConnectionState()
                    model.getSettings()
                }

                SaveConnectionSettingsContract.Status.UnableToCompleteFailure -> model.connectionSettingsState.postValue(
                    SettingsEvent.ErrorSavingSettings
                )
            }
        }

        private fun onGetSettingsStatus(
            model: ConnectionSettingsViewModel,
            status: RetrieveAllConnectionSettingsContract.Status
        ) {
            // A success bundles the connection settings, protocol settings and available VPN ports
            // into one SettingsReceived event.
            when (status) {
                is RetrieveAllConnectionSettingsContract.Status.Success -> model.connectionSettingsState.postValue(
                    SettingsEvent.SettingsReceived(
                        status.connectionSettings,
                        status.protocolSettings,
                        status.availableVpnPorts
                    )
                )

                RetrieveAllConnectionSettingsContract.Status.UnableToCompleteFailure -> model.connectionSettingsState.postValue(
                    SettingsEvent.ErrorGettingSettings
                )
            }
        }

        private fun onLogoutStatus(
            model: ConnectionSettingsViewModel,
            status: LogoutContract.Status
        ) {
            // Failing to clear the purchases configuration still counts as logged out
            val event = when (status) {
                // Any other status falls through the else branch to LogoutFailure.
                LogoutContract.Status.Success, LogoutContract.Status.ClearPurchasesConfigurationFailure -> AccountDetailEvent.LogoutSuccessful
                else -> AccountDetailEvent.LogoutFailure
            }
            model.accountDetailEvent.postValue(event)
        }

        private fun onLogoutError(model: ConnectionSettingsViewModel, throwable: Throwable) {
            // A thrown error is logged and always reported as LogoutFailure.
            Timber.e(throwable)
            model.accountDetailEvent.postValue(AccountDetailEvent.LogoutFailure)
        }
    }
}
