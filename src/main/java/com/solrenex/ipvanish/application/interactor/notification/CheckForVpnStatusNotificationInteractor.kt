/*
 * Decides whether the VPN status notification can be shown by combining the overlay permission
 * read from the gateway with the device type and the running SDK level. execute maps the gateway's
 * Single<Boolean> through resolveVpnStatus, so the check happens each time that Single emits.
 */
package com.solrenex.ipvanish.application.interactor.notification

import android.os.Build
import com.solrenex.ipvanish.data.gateway.notification.VpnStatusNotificationGateway
import io.reactivex.Single

/**
 * SDK levels on which the status overlay needs the draw-over-apps permission (it exists from M on).
 */
private val unsupportedAndroidVersions = Build.VERSION_CODES.M..Int.MAX_VALUE

class CheckForVpnStatusNotificationInteractor(
    private val isTvDevice: Boolean,
    private val vpnStatusNotificationGateway: VpnStatusNotificationGateway
) : CheckForVpnStatusNotificationSupportContract.Interactor {
    private fun resolveVpnStatus(canDrawOverlays: Boolean): CheckForVpnStatusNotificationSupportContract.Status {
        // Any non-TV device is unsupported; a TV on M or later also needs overlay permission. For
        // example, a TV at SDK 23 without permission gives NotSupported, while a TV below M is
        // supported regardless.
        return if (!isTvDevice
            || (unsupportedAndroidVersions.contains(Build.VERSION.SDK_INT) && !canDrawOverlays)
        ) {
            CheckForVpnStatusNotificationSupportContract.Status.VpnStatusNotificationNotSupported
        } else {
            CheckForVpnStatusNotificationSupportContract.Status.VpnStatusNotificationSupported
        }
    }

    override fun execute(): Single<CheckForVpnStatusNotificationSupportContract.Status> {
        return vpnStatusNotificationGateway.getCanDrawOverlays().map(this::resolveVpnStatus)
    }
}
