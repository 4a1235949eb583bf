/*
 * Startup-restore service interface, implemented by DefaultVpnStatusNotificationInitializerService
 * and exposed through VpnStatusNotificationOutputLocator.
 */
package com.vallazo.notification.status.vpn.module.implementation.output

import io.reactivex.Completable

interface VpnStatusNotificationInitializerContract {
    interface Service {
        fun initializeToStoredState(canDrawOverlays:Boolean): Completable
    }
}
