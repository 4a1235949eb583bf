/*
 * Supplies the status-notification module with its icon provider. Each read of
 * iconResourceProvider builds a new VpnStatusNotificationIconResourceProvider rather than reusing
 * one, which that provider tolerates since it keeps no state.
 */
package com.solrenex.ipvanish.implementation.provider.notification

import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider
import com.vallazo.notification.status.vpn.module.implementation.input.VpnStatusNotificationInputLocator

class VpnStatusNotificationExternalInputProviderLocator
    : VpnStatusNotificationInputLocator {

    override val iconResourceProvider: IconResourceProvider
        get() = VpnStatusNotificationIconResourceProvider()

}
