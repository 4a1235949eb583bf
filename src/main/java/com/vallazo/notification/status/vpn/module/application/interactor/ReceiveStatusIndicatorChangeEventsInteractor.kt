/*
 * Turns connectivity changes into ready-to-draw indicator configurations. Each state from the
 * monitor gateway is mapped to its matching repository status, the stored configuration for that
 * status is looked up, and the result is paired with the original connectivity state so the drawer
 * has both.
 */
package com.vallazo.notification.status.vpn.module.application.interactor

import com.vallazo.notification.status.vpn.module.domain.gateway.ConnectivityMonitorGateway
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState
import com.vallazo.notification.status.vpn.module.domain.model.VpnStatusIndicatorDrawConfiguration
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Holds no state of its own, so each call to execute builds a new, independent stream on the
 * gateway and repository.
 */
class ReceiveStatusIndicatorChangeEventsInteractor(
        private val connectivityMonitorGateway: ConnectivityMonitorGateway,
        private val vpnStatusIndicatorConfigurationRepository: VpnStatusIndicatorConfigurationRepository)
            : ReceiveStatusIndicatorChangeEventsContract.Interactor {

    /**
     * Each connectivity change opens a fresh configuration lookup, and switchMap cancels earlier
     * lookups, so only the newest state emits.
     */
    override fun execute(): Flowable<VpnStatusIndicatorDrawConfiguration>
        = connectivityMonitorGateway.listenToConnectivityChanges()
            .switchMap { connectivityState ->
                val status = when (connectivityState) {
                    is VpnAndNetworkConnectivityState.NetworkAndVpnConnected -> IndicatorConnectivityStatus.NetworkAndVpnConnected
                    is VpnAndNetworkConnectivityState.NetworkConnectedButDisconnectedFromVpn -> IndicatorConnectivityStatus.NetworkConnectedButDisconnectedFromVpn
                    is VpnAndNetworkConnectivityState.NoNetworkButConnectedToVpn -> IndicatorConnectivityStatus.NoNetworkButConnectedToVpn
                    is VpnAndNetworkConnectivityState.NoNetworkAndDisconnectedFromVpn -> IndicatorConnectivityStatus.NoNetworkAndDisconnectedFromVpn
                }
                // The draw configuration keeps the full connectivity state next to the looked-up
                // configuration. LATEST keeps only the newest configuration when the subscriber
                // falls behind. The when above is an expression with no else branch, so a new
                // connectivity state type needs its own branch there before this compiles.
                vpnStatusIndicatorConfigurationRepository
                    .getVpnStatusIndicatorConfiguration(status)
                    .map { VpnStatusIndicatorDrawConfiguration(it, connectivityState) }
                    .toFlowable(BackpressureStrategy.LATEST)
            }
}
