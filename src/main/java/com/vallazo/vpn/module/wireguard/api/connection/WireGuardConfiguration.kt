/*
 * Holds a WireGuard profile and two notification settings, and builds WireGuardConnection objects
 * from them when asked.
 */
package com.vallazo.vpn.module.wireguard.api.connection

import android.content.Context
import com.cyvano.vpn.module.common.api.IVpnStateManager
import com.cyvano.vpn.module.common.api.configuration.IVpnConfiguration
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider
import com.vallazo.vpn.module.wireguard.api.model.VpnProfile

data class WireGuardConfiguration(
    val vpnProfile: VpnProfile,
    private val connectionNotification: INotificationConfiguration,
    private val vpnRevokedNotification: INotificationConfiguration
) : IVpnConfiguration<WireGuardConnection> {
    override fun createVpnConnection(
        context: Context,
        vpnStateManager: IVpnStateManager,
        networkStateProvider: INetworkStateProvider
    ): WireGuardConnection {
        // Each call makes a new connection from the caller's context and state manager. It passes
        // this configuration along so that connect can read the profile from it later.
        return WireGuardConnection(
            context,
            vpnStateManager,
            connectionNotification,
            vpnRevokedNotification,
            this
        )
    }
}
