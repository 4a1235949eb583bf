/*
 * Holds an Int connection code, a text description and a data usage record; the companion
 * constants name the expected codes.
 */
package com.cyvano.vpn.sdk.model

/**
 * A model that outlines what the current state of the VPN connection is
 */
data class VpnState(val connectionState: Int,
                    val connectionDescription: String,
                    @Deprecated("Data usage is now accessible by using the listenToConnectionData() callback")
                    val dataUsageRecord: VpnDataUsage) {
    /**
     * These are plain Int constants, so connectionState is never checked against them, and any Int
     * can be stored.
     */
    companion object {
        const val DISCONNECTED = 0
        const val CONNECTING = 1
        const val CONNECTED = 2
        const val DISCONNECTED_ERROR = 3
    }

    override fun toString(): String {
        return "VpnState(connectionState=$connectionState," +
                " connectionDescription=$connectionDescription," +
                " dataUsageRecord=$dataUsageRecord)"
    }
}
