/*
 * Two VPN connection states; connecting counts as connected.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.connection

sealed class VpnConnectionEvent {
    object ConnectedOrConnectingToVpn : VpnConnectionEvent()
    object DisconnectedFromVpn : VpnConnectionEvent()
}
