/*
 * Contract through which the host supplies an IconResourceProvider; implementers not overriding it
 * get a new EmptyIconResourceProvider per read.
 */
package com.vallazo.notification.status.vpn.module.implementation.input

import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider
import com.vallazo.notification.status.vpn.module.data.provider.EmptyIconResourceProvider

interface VpnStatusNotificationInputLocator {
    val iconResourceProvider: IconResourceProvider
        get() = EmptyIconResourceProvider()
}
