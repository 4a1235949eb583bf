/*
 * Contract for VPN and network connectivity, giving the combined state as a snapshot or a Flowable
 * of changes, plus a separate boolean check for each.
 */
package com.vallazo.notification.status.vpn.module.domain.gateway

import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState
import io.reactivex.Flowable

interface ConnectivityMonitorGateway {
    val currentVpnAndNetworkState: VpnAndNetworkConnectivityState

    fun listenToConnectivityChanges(): Flowable<VpnAndNetworkConnectivityState>
    fun isAnyVpnServiceOn(): Boolean
    fun isNetworkAvailable(): Boolean
}
