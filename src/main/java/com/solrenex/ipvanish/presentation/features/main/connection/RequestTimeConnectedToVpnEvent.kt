/*
 * Result of asking how long the VPN has been connected, given as a Long, or Error.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

sealed class RequestTimeConnectedToVpnEvent {
    data class RequestSuccess(val timeConnected: Long) : RequestTimeConnectedToVpnEvent()
    object Error : RequestTimeConnectedToVpnEvent()
}
