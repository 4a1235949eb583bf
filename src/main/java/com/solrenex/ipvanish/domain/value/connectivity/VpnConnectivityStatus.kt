/*
 * Four data-free connection states, each an object, so every state is a single shared instance.
 */
package com.solrenex.ipvanish.domain.value.connectivity

sealed class VpnConnectivityStatus {

    object Connected : VpnConnectivityStatus()
    object Connecting : VpnConnectivityStatus()
    object Disconnected : VpnConnectivityStatus()
    object Error : VpnConnectivityStatus()
}
