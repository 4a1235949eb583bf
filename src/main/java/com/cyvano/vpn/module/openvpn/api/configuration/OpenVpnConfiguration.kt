/*
 * Holds the connection profile, authentication choice, two notification configurations and an
 * attachment, and turns them into an OpenVpnConnection on demand. The stored values are fixed at
 * construction, while the context, state manager and network state provider come from the caller
 * of createVpnConnection. The default attachment is created once per configuration, so every
 * connection built from that configuration shares it.
 */
package com.cyvano.vpn.module.openvpn.api.configuration

import android.content.Context
import com.cyvano.vpn.module.common.api.IVpnStateManager
import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment
import com.cyvano.vpn.module.common.api.configuration.IVpnConfiguration
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider
import com.cyvano.vpn.module.openvpn.api.auth.OpenVpnAuth
import com.cyvano.vpn.module.openvpn.api.connection.OpenVpnConnection

/**
 * Our implementation for an {@link IVpnConfiguration} to hold
 * the particular information necessary to build a {@link com.cyvano.vpn.module.openvpn.api.connection.OpenVpnConnection}
 *
 * The information required to build an OpenVpnConnection is {@link ConnectionConfiguration}.
 */
class OpenVpnConfiguration(private val profile: ConnectionConfiguration,
                           private val openVpnAuth: OpenVpnAuth,
                           private val foregroundNotification: INotificationConfiguration,
                           private val revokedNotification: INotificationConfiguration,
                           private val configurationAttachment: ConfigurationAttachment = OpenVpnConfigurationAttachment())
  : IVpnConfiguration<OpenVpnConnection> {

  override fun createVpnConnection(context: Context, vpnStateManager: IVpnStateManager, networkStateProvider: INetworkStateProvider): OpenVpnConnection {
    // Each call builds a new connection that is passed the same stored profile, auth, notification
    // and attachment objects. The argument order must match the OpenVpnConnection constructor,
    // with the foreground notification before the revoked one.
    return OpenVpnConnection(context,
        profile,
        openVpnAuth,
        vpnStateManager,
        networkStateProvider,
        foregroundNotification,
        revokedNotification,
        configurationAttachment)
  }
}
