/*
 * Four singleton states, one for each combination of network up or down and VPN connected or
 * disconnected; the sealed class keeps when-expressions exhaustive.
 */
package com.vallazo.notification.status.vpn.module.domain.model

sealed class VpnAndNetworkConnectivityState {
    object NetworkAndVpnConnected: VpnAndNetworkConnectivityState()

    object NoNetworkButConnectedToVpn: VpnAndNetworkConnectivityState()

    object NetworkConnectedButDisconnectedFromVpn: VpnAndNetworkConnectivityState()

    object NoNetworkAndDisconnectedFromVpn: VpnAndNetworkConnectivityState()
}
