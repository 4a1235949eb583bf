/*
 * Turns every VPN state the relay emits into an analytics report. The constructor subscribes to
 * the relay's responses on the main thread. Each response is mapped to a VpnConnectivityStatus and
 * passed to the report interactor, which runs on the IO scheduler and whose outcome is only
 * logged.
 */
package com.solrenex.ipvanish.presentation.controller

import android.annotation.SuppressLint
import android.app.Application
import com.solrenex.ipvanish.application.interactor.analytics.ReportVpnConnectionContract
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

@SuppressLint("CheckResult")
class ReportVpnConnectionAppController(
    application: Application,
    listenToVpnStateRelay: ListenToVpnStateRelayContract.Relay,
    private val reportVpnConnectionInteractor: ReportVpnConnectionContract.Interactor
) : ApplicationController(application) {

    init {
        listenToVpnStateRelay.response
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::reportConnectivityChange
            )
    }

    /**
     * Each state change starts its own subscription, so reports for quick successive states may
     * overlap. A failed report is logged and not retried here.
     */
    private fun reportConnectivityChange(response: ListenToVpnStateRelayContract.Response) {
        reportVpnConnectionInteractor.execute(response.toVpnConnectivityStatus())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Timber.d("VPN connection analytics sent") },
                { Timber.w("VPN connection analytics not sent") }
            )
    }

    /**
     * Both failure responses collapse into Error and the Connected payload is dropped. For
     * example, VpnError and UnableToListenVpnState both become VpnConnectivityStatus.Error.
     */
    private fun ListenToVpnStateRelayContract.Response.toVpnConnectivityStatus(): VpnConnectivityStatus {
        // This when is an expression with no else branch, so adding a Response case without a
        // mapping here stops compilation.
        return when (this) {
            ListenToVpnStateRelayContract.Response.Connecting -> VpnConnectivityStatus.Connecting
            is ListenToVpnStateRelayContract.Response.Connected -> VpnConnectivityStatus.Connected
            ListenToVpnStateRelayContract.Response.Disconnected -> VpnConnectivityStatus.Disconnected
            is ListenToVpnStateRelayContract.Response.UnableToListenVpnState,
            ListenToVpnStateRelayContract.Response.VpnError -> VpnConnectivityStatus.Error
        }
    }
}
