/*
 * Creates the app's notification channel when constructed, then hands out builders bound to that
 * channel id. On Android O and later the channel is registered with low importance, lights off and
 * no badge. On older versions no channel is created, and the id passed to each builder has no
 * effect.
 */
package com.solrenex.ipvanish.presentation.notification

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_LOW
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.core.app.NotificationCompat

class NotificationBuilder(
    notificationChannelTitle: String,
    notificationChannelDescription: String,
    notificationManager: NotificationManager,
    private val application: Application,
    private val notificationChannelId: String
) {

    init {
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelId,
                notificationChannelTitle,
                IMPORTANCE_LOW
            )

            channel.description = notificationChannelDescription
            channel.enableLights(false)
            channel.setShowBadge(false)

            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Returns a new builder each call, so settings applied for one notification never carry into
     * the next.
     */
    fun getBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(application, notificationChannelId)
    }
}
