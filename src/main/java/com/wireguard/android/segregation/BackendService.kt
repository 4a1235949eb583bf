package com.wireguard.android.segregation

import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration

/**
 * Contract for receiving the connection notification configuration; LocalWireGuardBackend
 * implements it by storing the configuration in BackendVpnService's companion.
 */
interface BackendService {
    fun setConfigurationNotification(connectionNotification: INotificationConfiguration)
}
