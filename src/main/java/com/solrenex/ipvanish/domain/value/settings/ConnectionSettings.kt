/*
 * Holds mutable connection preferences. By default it uses WireGuard toward the fastest target,
 * with startup connect and split tunneling turned off.
 */
package com.solrenex.ipvanish.domain.value.settings

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget

data class ConnectionSettings(
    var startupConnect: Boolean = false,
    var selectedProtocol: Protocol = Protocol.WireGuard,
    var selectedTarget: ConnectionTarget = ConnectionTarget.Fastest,
    var splitTunneling: Boolean = false,
)
