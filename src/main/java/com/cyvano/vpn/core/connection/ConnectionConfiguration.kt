/*
 * Bundles the VPN settings, the login credentials and two notification configurations, one general
 * and one for VPN revocation, as a data class compared by value.
 */
package com.cyvano.vpn.core.connection

import com.cyvano.vpn.http.api.model.auth.LoginCredentials
import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration

data class ConnectionConfiguration(
  val vpnConfiguration: VpnConfiguration,
  val notificationConfiguration: NotificationConfiguration,
  val loginCredentials: LoginCredentials,
  val vpnRevokedNotification: NotificationConfiguration
)
