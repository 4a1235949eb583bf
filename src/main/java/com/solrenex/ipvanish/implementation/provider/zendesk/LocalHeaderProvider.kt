/*
 * Builds a plain-text header that describes the device and app for support requests. Device,
 * manufacturer and SDK level are read from Build each time the top-level getters are used, while
 * the SDK and app version strings are fixed. getHeader assembles the text inside
 * Single.fromCallable, so the values are read at subscription time.
 */
package com.solrenex.ipvanish.implementation.provider.zendesk

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.vallazo.application.provider.HeaderProvider
import io.reactivex.Single
import java.lang.ref.WeakReference

val isTvBuild: Boolean = false

val device get() = Build.DEVICE
val brand get() = Build.MANUFACTURER
val osVersion get() = Build.VERSION.SDK_INT
val vpnSdk = "1.6.3.173766"
val appVersion = "4.1.1.0.174083-gm"

class LocalHeaderProvider(
    private val context: WeakReference<Context>
) : HeaderProvider {

    override fun getHeader(): Single<String> =
        Single.fromCallable {
            """Device:${device} 
Brand:${brand} 
OS version:${osVersion} 
VPN SDK version:${vpnSdk} 
App version:${appVersion}
${isOverlayPermissionGranted()}"""
        }

    /**
     * Returns an empty string unless isTvBuild is true. In that case it reports whether overlay
     * drawing is allowed on API 23 (M) and above. Below M it reports granted, because the
     * canDrawOverlays check needs API 23.
     */
    private fun isOverlayPermissionGranted(): String {
        return if (isTvBuild) {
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
