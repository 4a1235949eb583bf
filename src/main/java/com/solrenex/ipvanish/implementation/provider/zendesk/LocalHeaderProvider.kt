package com.solrenex.ipvanish.implementation.provider.zendesk

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.vallazo.application.provider.HeaderProvider
import io.reactivex.Single
import java.lang.ref.WeakReference

class LocalHeaderProvider(
    private val context: WeakReference<Context>
) : HeaderProvider {

    /**
     * Built lazily per subscription, so the overlay permission reflects the state at that moment.
     */
    override fun getHeader(): Single<String> =
        Single.fromCallable {
            """Device:${getDevice()} 
Brand:${getBrand()} 
OS version:${getOsVersion()} 
VPN SDK version:${getVpnSdk()} 
App version:${getAppVersion()}
${isOverlayPermissionGranted()}"""
        }

    /**
     * Returns an empty string off TV builds so the header gains no extra line.
     */
    private fun isOverlayPermissionGranted(): String {
        return if (isTvBuild()) {
            // Below API M the permission is reported as granted, since the check does not exist
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context.get())) {
                "Permission to draw over other apps not granted\n"
            } else {
                "Permission to draw over other apps granted\n"
            }
        } else {
            ""
        }
    }

}
