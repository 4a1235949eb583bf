/*
 * Checks whether the app may post notifications; on Android 13 and above the POST_NOTIFICATIONS
 * check runs when isPermissionGranted is called, not when the Single is subscribed.
 */
package com.solrenex.ipvanish.data.gateway.notification

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import io.reactivex.Single

class AndroidNotificationPermissionGateway(
    private val application: Application
) : NotificationPermissionGateway {

    override fun isPermissionGranted(): Single<Boolean> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Single.just(
                ContextCompat.checkSelfPermission(
                    application,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            )
        } else {
            // Older releases have no runtime notification permission, so the answer is always
            // true.
            Single.just(true)
        }
    }
}
