/*
 * Fallback input locator used when Configure.init gets none; each read of iconResourceProvider
 * builds a new EmptyIconResourceProvider.
 */
package com.vallazo.notification.status.vpn.module.implementation.input

import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider
import com.vallazo.notification.status.vpn.module.data.provider.EmptyIconResourceProvider

internal class EmptyInputLocator : VpnStatusNotificationInputLocator {
    override val iconResourceProvider: IconResourceProvider
        get() = EmptyIconResourceProvider()
}
