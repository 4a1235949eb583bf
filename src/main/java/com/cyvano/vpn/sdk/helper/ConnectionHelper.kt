/*
 * Translates SDK-level server, notification and connection settings into the core
 * ConnectionConfiguration. It builds login credentials and a VpnConfiguration that copies each
 * setting field by field, then wraps both together with the two converted notifications. The
 * chosen server name is logged before returning.
 */
package com.cyvano.vpn.sdk.helper

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.core.configuration.VpnPort
import com.cyvano.vpn.core.connection.ConnectionConfiguration
import com.cyvano.vpn.core.connection.VpnConfiguration
import com.cyvano.vpn.http.api.model.auth.LoginCredentials
import com.cyvano.vpn.sdk.config.SdkConfig
import com.cyvano.vpn.sdk.model.VpnConnectionConfiguration
import com.cyvano.vpn.sdk.model.VpnNotification
import com.cyvano.vpn.sdk.model.VpnServer

internal fun getVpnConnectionConfiguration(
        server: VpnServer,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration,
        sdkConfig: SdkConfig
): ConnectionConfiguration {
    // The username comes from getVpnUsername applied with sdkConfig.authSuffix; the password is
    // passed through unchanged.
    val loginCredentials = LoginCredentials(configuration.getVpnUsername(sdkConfig.authSuffix), configuration.password)
    // Port, protocol and connection protocol are unwrapped from their SDK wrappers to the raw
    // values the core type takes, and the port is then rewrapped as VpnPort.
    val vpnConfiguration = VpnConfiguration(
            server = server.toServer(),
            remoteId = configuration.remoteId,
            scrambleOn = configuration.scrambleOn,
            reconnectOn = configuration.reconnectOn,
            port = VpnPort(configuration.port.port),
            protocol = configuration.protocol.protocol,
            connectionProtocol = configuration.connectionProtocol.connectionProtocol,
            debugLevel = configuration.debugLevel,
            isLocalLanAllowed = configuration.isLocalLanEnabled,
            splitTunnelApps = configuration.splitTunnelApps,
            domains = configuration.domains,
            shouldOverrideMobileMtu = configuration.shouldOverrideMobileMtu,
            apiAuthMode = configuration.apiAuthMode,
            dns = configuration.dns
    )
    val connectionConfiguration = ConnectionConfiguration(
            vpnConfiguration = vpnConfiguration,
            notificationConfiguration = notification.toNotificationConfiguration(),
            loginCredentials = loginCredentials,
            vpnRevokedNotification = vpnRevokedNotification.toNotificationConfiguration()
    )

    TimberBreeze.i("Server to be used: ${server.name}")
    return connectionConfiguration
}
