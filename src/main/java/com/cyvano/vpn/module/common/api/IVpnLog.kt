package com.cyvano.vpn.module.common.api

/**
 * This IVpnLog interface creates a DTO for
 * log information. It is used to transfer
 * information from a {@link IVpnStateManager}
 * implementation, to some outside interested party.
 */
interface IVpnLog {

    /**
     * Milliseconds since the epoch when VpnLog's default is used, as System.currentTimeMillis().
     */
    val timestamp: Long

    val msg: String
}
