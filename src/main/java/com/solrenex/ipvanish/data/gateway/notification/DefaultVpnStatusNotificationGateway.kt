/*
 * Links the VPN status notification module to the platform setting that lets the app draw over
 * other apps. initModule passes that setting to the initializer service, which restores the
 * notification to its stored state. getCanDrawOverlays reads the same setting lazily on each
 * subscription. Both use one query that treats releases before API 23 as allowed.
 */
package com.solrenex.ipvanish.data.gateway.notification

import android.app.Application
import android.os.Build
import android.provider.Settings
import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationInitializerContract
import io.reactivex.Completable
import io.reactivex.Single

class DefaultVpnStatusNotificationGateway(
    private val vpnStatusNotificationInitializerService: VpnStatusNotificationInitializerContract.Service,
    private val application: Application
) : VpnStatusNotificationGateway {

    override fun initModule(): Completable {
        // Read at once when initModule is called, not when the returned Completable is subscribed.
        val isOverlayEnabled = queryCanDrawOverlays()

        return vpnStatusNotificationInitializerService.initializeToStoredState(isOverlayEnabled)
    }

    override fun getCanDrawOverlays(): Single<Boolean> {
        val isOverlayEnabled = Single.fromCallable {
            queryCanDrawOverlays()
        }

        return isOverlayEnabled
    }

    private fun queryCanDrawOverlays(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(application)
        } else {
            true
        }
    }
}
