package com.wireguard.android.backend

/**
 * Contract with two no-argument operations, restoreState and bringTunnelsDown, neither returning a
 * value.
 */
interface TunnelManagerNoBackend {
    fun restoreState()

    fun bringTunnelsDown()
}
