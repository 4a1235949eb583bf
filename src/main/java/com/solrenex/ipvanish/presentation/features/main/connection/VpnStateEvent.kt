/*
 * Closed set of VPN states, where only Connected carries data: a server that may be null.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

import com.solrenex.ipvanish.domain.value.server.ServerLocation

sealed class VpnStateEvent {
    data class Connected(val server: ServerLocation.Server?) : VpnStateEvent()
    object Disconnected : VpnStateEvent()
    object Connecting : VpnStateEvent()
    object Disconnecting : VpnStateEvent()
    object Error : VpnStateEvent()
}
