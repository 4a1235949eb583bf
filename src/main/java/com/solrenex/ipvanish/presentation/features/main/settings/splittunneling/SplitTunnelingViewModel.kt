/*
 * Backs the split tunneling settings screen. It loads the app list and the saved web address list,
 * and it saves, updates or removes web addresses through injected interactors. Each request runs
 * as an Rx subscription on the io scheduler. The companion handlers turn the resulting status or
 * error into a SplitTunnelingEvent posted to one of two LiveData fields. Each successful change to
 * the address list first calls notifyVpnConnectionState, which queries the VPN state and emits a
 * VpnConnectionEvent on a SharedFlow. onCleared disposes every subscription, which all sit in one
 * CompositeDisposable.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract
import com.solrenex.ipvanish.application.interactor.splittunneling.RetrieveSplitTunnelingAppListContract
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveAllSplitTunnelWebAddressesContract
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveSplitTunnelWebAddressContract
import com.solrenex.ipvanish.application.interactor.tunneling.RetrieveSplitTunnelWebAddressesContract
import com.solrenex.ipvanish.application.interactor.tunneling.SaveSplitTunnelWebAddressContract
import com.solrenex.ipvanish.application.interactor.tunneling.UpdateSplitTunnelWebAddressContract
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import com.solrenex.ipvanish.presentation.features.main.settings.connection.VpnConnectionEvent
import com.solrenex.ipvanish.presentation.features.splittunneling.SplitTunnelingEvent
import com.solrenex.ipvanish.presentation.util.isRunning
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

/**
 * App results go to splitTunnelingAppState and web address results go to
 * splitTunnelingDomainState, so each list reports loading, success and error on its own. VPN state
 * goes out as one-shot events on vpnConnectionEvent.
 */
class SplitTunnelingViewModel @Inject constructor(
    private val retrieveSplitTunnelingAppListInteractor: RetrieveSplitTunnelingAppListContract.Interactor,
    private val retrieveSplitTunnelWebAddressesInteractor: RetrieveSplitTunnelWebAddressesContract.Interactor,
    private val saveSplitTunnelWebAddressesInteractor: SaveSplitTunnelWebAddressContract.Interactor,
    private val removeSplitTunnelWebAddressesInteractor: RemoveSplitTunnelWebAddressContract.Interactor,
    private val removeAllSplitTunnelWebAddressesInteractor: RemoveAllSplitTunnelWebAddressesContract.Interactor,
    private val updateSplitTunnelDomainInteractor: UpdateSplitTunnelWebAddressContract.Interactor,
    private val retrieveCurrentVpnStateInteractor: RetrieveCurrentVpnStateContract.Interactor
) : ViewModel() {

    /**
     * The handlers are extension functions on each interactor's Status or on Throwable, and the
     * view model is passed in explicitly. They run on an Rx io thread, so every LiveData update
     * uses postValue and every flow emission is launched in viewModelScope.
     */
    companion object {
        /**
         * A Success status carries the list to display; UnableToCompleteFailure carries no detail
         * and becomes the generic app-data error event.
         */
        private fun RetrieveSplitTunnelingAppListContract.Status.handleAppDataStatus(
            viewModel: SplitTunnelingViewModel
        ) {
            when (this) {
                is RetrieveSplitTunnelingAppListContract.Status.Success -> {
                    viewModel.splitTunnelingAppState.postValue(SplitTunnelingEvent.SplitTunnelingAppListRetrieved(splitTunnelingAppList))
                }
                RetrieveSplitTunnelingAppListContract.Status.UnableToCompleteFailure -> {
                    viewModel.splitTunnelingAppState.postValue(SplitTunnelingEvent.ErrorGettingSplitTunnelingData)
                }
            }
        }

        /**
         * Posts the same event as an UnableToCompleteFailure status, so the UI cannot tell a
         * thrown error from a reported failure; only the Timber log keeps the cause.
         */
        private fun Throwable.handleAppDataError(
            viewModel: SplitTunnelingViewModel
        ) {
            Timber.e(this, "Error getting app list data")
            viewModel.splitTunnelingAppState.postValue(SplitTunnelingEvent.ErrorGettingSplitTunnelingData)
        }

        /**
         * Web address loading works like app loading, but it posts to splitTunnelingDomainState
         * with the web-address-specific events.
         */
        private fun RetrieveSplitTunnelWebAddressesContract.Status.handleDomainDataStatus(
            viewModel: SplitTunnelingViewModel
        ) {
            when (this) {
                is RetrieveSplitTunnelWebAddressesContract.Status.Success -> {
                    viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.SplitTunnelingWebAddressListRetrieved(webAddresses))
                }
                is RetrieveSplitTunnelWebAddressesContract.Status.UnableToRetrieveSplitTunnelWebAddressesFailure -> {
                    viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.ErrorGettingSplitTunnelingWebAddressData)
                }
            }
        }

        private fun Throwable.handleDomainDataError(
            viewModel: SplitTunnelingViewModel
        ) {
            Timber.e(this, "Error getting domain list data")
            viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.ErrorGettingSplitTunnelingWebAddressData)
        }

        /**
         * Reduces the VPN state to two UI events. For example, Connecting maps to
         * ConnectedOrConnectingToVpn, while Error, or a status of UnableToFetchVpnState, maps to
         * DisconnectedFromVpn. Any uncertain state is reported as disconnected.
         */
        private fun RetrieveCurrentVpnStateContract.Status.handleVpnStateStatus(
            viewModel: SplitTunnelingViewModel
        ) {
            val event = when (this) {
                is RetrieveCurrentVpnStateContract.Status.Success -> when (vpnState) {
                    VpnConnectivityStatus.Connected,
                    VpnConnectivityStatus.Connecting -> VpnConnectionEvent.ConnectedOrConnectingToVpn
                    VpnConnectivityStatus.Disconnected,
                    VpnConnectivityStatus.Error -> VpnConnectionEvent.DisconnectedFromVpn
                }
                is RetrieveCurrentVpnStateContract.Status.UnableToFetchVpnState -> VpnConnectionEvent.DisconnectedFromVpn
            }
            // emit is a suspend function and this code runs on an io thread, so it is launched in
            // viewModelScope and is cancelled when the view model is cleared. The
            // MutableSharedFlow has no replay, so an event emitted while nothing collects is lost.
            viewModel.viewModelScope.launch {
                viewModel.mutableVpnConnectionEvent.emit(event)
            }
        }

        /**
         * A thrown error is treated like a failed fetch: DisconnectedFromVpn is emitted and
         * nothing is logged.
         */
        private fun Throwable.handleVpnStateError(
            viewModel: SplitTunnelingViewModel
        ) {
            viewModel.viewModelScope.launch {
                viewModel.mutableVpnConnectionEvent.emit(VpnConnectionEvent.DisconnectedFromVpn)
            }
        }

        /**
         * On success the VPN state query starts before the deletion event is posted. That query
         * runs asynchronously, so the connection event can arrive before or after the UI sees the
         * deletion.
         */
        private fun RemoveAllSplitTunnelWebAddressesContract.Status.handleRemoveAllDomainStatus(
            viewModel: SplitTunnelingViewModel
        ) {
            when (this) {
                is RemoveAllSplitTunnelWebAddressesContract.Status.Success -> {
                    viewModel.notifyVpnConnectionState()
                    viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.WebAddressDeletionSuccess)
                }
                is RemoveAllSplitTunnelWebAddressesContract.Status.UnableToRemoveAllSplitTunnelWebAddressesFailure -> {
                    viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.ErrorDeletingSplitTunnelingWebAddressData)
                }
            }
        }

        private fun Throwable.handleRemoveAllDomainError(
            viewModel: SplitTunnelingViewModel
        ) {
            Timber.e(this, "Error saving domain data")
            viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.ErrorDeletingSplitTunnelingWebAddressData)
        }

        /**
         * Handles a single-address removal the same way as remove-all: it refreshes the VPN state
         * on success and posts the deletion error on failure.
         */
        private fun RemoveSplitTunnelWebAddressContract.Status.handleRemoveDomainStatus(
            viewModel: SplitTunnelingViewModel
        ) {
            when (this) {
                is RemoveSplitTunnelWebAddressContract.Status.Success -> {
                    viewModel.notifyVpnConnectionState()
                    viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.WebAddressDeletionSuccess)
                }
                is RemoveSplitTunnelWebAddressContract.Status.UnableToRemoveSplitTunnelWebAddressFailure -> {
                    viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.ErrorDeletingSplitTunnelingWebAddressData)
                }
            }
        }

        private fun Throwable.handleRemoveDomainError(
            viewModel: SplitTunnelingViewModel
        ) {
            Timber.e(this, "Error saving domain data")
            viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.ErrorDeletingSplitTunnelingWebAddressData)
        }

        /**
         * Save has four outcomes. Only Success triggers a VPN state refresh. InvalidDomain and
         * RepeatedDomain become specific validation events, so the UI can tell a malformed address
         * apart from a duplicate.
         */
        private fun SaveSplitTunnelWebAddressContract.Status.handleSaveDomainStatus(
            viewModel: SplitTunnelingViewModel
        ) {
            when (this) {
                is SaveSplitTunnelWebAddressContract.Status.Success -> {
                    viewModel.notifyVpnConnectionState()
                    viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.WebAddressSavingSuccess)
                }
                is SaveSplitTunnelWebAddressContract.Status.InvalidDomain -> {
                    viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.InvalidFormatWebAddress)
                }
                is SaveSplitTunnelWebAddressContract.Status.RepeatedDomain -> {
                    viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.AlreadyExistingWebAddress)
                }
                is SaveSplitTunnelWebAddressContract.Status.UnableToCompleteFailure -> {
                    viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.ErrorAddingSplitTunnelingWebAddressData)
                }
            }
        }

        private fun Throwable.handleSaveDomainError(
            viewModel: SplitTunnelingViewModel
        ) {
            Timber.e(this, "Error saving domain data")
            viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.ErrorAddingSplitTunnelingWebAddressData)
        }

        /**
         * Update has no duplicate case. Both its failure status and a thrown error reuse
         * ErrorAddingSplitTunnelingWebAddressData, the same event as a failed save.
         */
        private fun UpdateSplitTunnelWebAddressContract.Status.handleUpdateDomainStatus(
            viewModel: SplitTunnelingViewModel
        ) {
            when (this) {
                is UpdateSplitTunnelWebAddressContract.Status.Success -> {
                    viewModel.notifyVpnConnectionState()
                    viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.WebAddressUpdateSuccess)
                }
                is UpdateSplitTunnelWebAddressContract.Status.InvalidDomain -> {
                    viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.InvalidFormatWebAddress)
                }
                is UpdateSplitTunnelWebAddressContract.Status.UnableToUpdateSplitTunnelWebAddressFailure -> {
                    viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.ErrorAddingSplitTunnelingWebAddressData)
                }
            }
        }

        private fun Throwable.handleUpdateDomainError(
            viewModel: SplitTunnelingViewModel
        ) {
            Timber.e(this, "Error saving domain data")
            viewModel.splitTunnelingDomainState.postValue(SplitTunnelingEvent.ErrorAddingSplitTunnelingWebAddressData)
        }
    }

    /**
     * Holds every subscription this view model starts, so that onCleared can cancel any work still
     * in flight.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Each operation has its own handle. Every handle starts as an already-disposed Disposable, so
     * the isDisposed guard lets the first call through.
     */
    private var getSplitTunnelingAppsDisposable: Disposable = Disposables.disposed()
    private var getSplitTunnelingDomainsDisposable: Disposable = Disposables.disposed()
    private var saveSplitTunnelingDomainsDisposable: Disposable = Disposables.disposed()
    private var removeSplitTunnelingDomainsDisposable: Disposable = Disposables.disposed()
    private var removeAllSplitTunnelingDomainsDisposable: Disposable = Disposables.disposed()
    private var updateSplitTunnelingDomainDisposable: Disposable = Disposables.disposed()
    /**
     * Unlike the other handles, this one is never used to skip a call. notifyVpnConnectionState
     * replaces it instead.
     */
    private var retrieveCurrentVpnStateDisposable: Disposable = Disposables.disposed()

    /**
     * A read-only view of mutableVpnConnectionEvent, so that only this class can emit.
     */
    val vpnConnectionEvent: SharedFlow<VpnConnectionEvent>

    /**
     * Both LiveData fields are written with postValue from io threads. If several values are
     * posted before the main thread runs, observers see only the last one.
     */
    val splitTunnelingAppState = MutableLiveData<SplitTunnelingEvent>()
    val splitTunnelingDomainState = MutableLiveData<SplitTunnelingEvent>()

    private val mutableVpnConnectionEvent = MutableSharedFlow<VpnConnectionEvent>()

    /**
     * The init block must stay below mutableVpnConnectionEvent's declaration, because initializers
     * run in declaration order and asSharedFlow would otherwise run on a field that is not yet
     * set.
     */
    init {
        vpnConnectionEvent = mutableVpnConnectionEvent.asSharedFlow()
    }

    /**
     * Posts LoadingDataEvent to both LiveData fields before starting both fetches, which then run
     * concurrently. A fast result can replace the loading value before it is ever delivered.
     */
    fun loadSplitTunnelingState() {
        splitTunnelingAppState.postValue(SplitTunnelingEvent.LoadingDataEvent)
        splitTunnelingDomainState.postValue(SplitTunnelingEvent.LoadingDataEvent)
        getSplitTunnelingAppData()
        getSplitTunnelingDomainData()
    }

    /**
     * Latest call wins. If the previous query isRunning, it is disposed so its result is dropped,
     * and a fresh query is started and tracked.
     */
    fun notifyVpnConnectionState() {
        if (retrieveCurrentVpnStateDisposable.isRunning()) {
            retrieveCurrentVpnStateDisposable.dispose()
        }
        retrieveCurrentVpnStateDisposable = retrieveCurrentVpnStateInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { status -> status.handleVpnStateStatus(this) },
                { error -> error.handleVpnStateError(this) }

            )
            .addTo(disposables)
    }

    /**
     * Disposing the composite cancels all pending interactor calls, so no handler posts to this
     * view model after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * A call is ignored while the previous app-list subscription still reports not disposed.
     * Repeated loadSplitTunnelingState calls therefore do not stack requests.
     */
    private fun getSplitTunnelingAppData() {
        if (getSplitTunnelingAppsDisposable.isDisposed) {
            getSplitTunnelingAppsDisposable = retrieveSplitTunnelingAppListInteractor.execute()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { status -> status.handleAppDataStatus(this) },
                    { error -> error.handleAppDataError(this) }
                )
                .addTo(disposables)
        }
    }

    /**
     * Uses the same guard as the app list. The two fetches are independent, so one can be skipped
     * while the other starts.
     */
    private fun getSplitTunnelingDomainData() {
        if (getSplitTunnelingDomainsDisposable.isDisposed) {
            getSplitTunnelingDomainsDisposable = retrieveSplitTunnelWebAddressesInteractor.execute()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { status -> status.handleDomainDataStatus(this) },
                    { error -> error.handleDomainDataError(this) }
                )
                .addTo(disposables)
        }
    }

    /**
     * A call made while an earlier remove-all has not finished is silently dropped: no event is
     * posted and no request is made.
     */
    fun removeAllSplitTunnelingDomain() {
        if (removeAllSplitTunnelingDomainsDisposable.isDisposed) {
            removeAllSplitTunnelingDomainsDisposable =
                removeAllSplitTunnelWebAddressesInteractor.execute()
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { status -> status.handleRemoveAllDomainStatus(this) },
                        { error -> error.handleRemoveAllDomainError(this) }
                    )
                    .addTo(disposables)
        }
    }

    /**
     * Only one single-address removal can be tracked at a time. A second call with a different
     * address, made while the first is pending, is dropped and its address is never removed.
     */
    fun removeSplitTunnelingDomain(webAddress: WebAddress) {
        if (removeSplitTunnelingDomainsDisposable.isDisposed) {
            removeSplitTunnelingDomainsDisposable =
                removeSplitTunnelWebAddressesInteractor.execute(webAddress)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { status -> status.handleRemoveDomainStatus(this) },
                        { error -> error.handleRemoveDomainError(this) }
                    )
                    .addTo(disposables)
        }
    }

    /**
     * A second save made before the first finishes is ignored, so the UI gets no event for that
     * address. Validation (format and duplicates) is done by the interactor and reported through
     * its status.
     */
    fun saveSplitTunnelingDomain(webAddress: WebAddress) {
        if (saveSplitTunnelingDomainsDisposable.isDisposed) {
            saveSplitTunnelingDomainsDisposable = saveSplitTunnelWebAddressesInteractor.execute(
                webAddress
            )
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { status -> status.handleSaveDomainStatus(this) },
                    { error -> error.handleSaveDomainError(this) }
                )
                .addTo(disposables)
        }
    }

    /**
     * Passes both the existing and the new address to the interactor, which reports invalid input
     * via InvalidDomain. As with the other write operations, calls made while one is pending are
     * dropped.
     */
    fun updateSplitTunnelingDomain(originalWebAddress: WebAddress, updatedWebAddress: WebAddress) {
        if (updateSplitTunnelingDomainDisposable.isDisposed) {
            updateSplitTunnelingDomainDisposable = updateSplitTunnelDomainInteractor.execute(
                originalWebAddress,
                updatedWebAddress
            )
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { status -> status.handleUpdateDomainStatus(this) },
                    { error -> error.handleUpdateDomainError(this) }
                )
                .addTo(disposables)
        }
    }
}
