/*
 * Pairs an Android Notification with its id and converts the pair into the internal
 * NotificationConfiguration consumed by the common module.
 */
package com.cyvano.vpn.sdk.model

import android.app.Notification

import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration

data class VpnNotification(val notification: Notification, val notificationId: Int) {

    internal fun toNotificationConfiguration(): NotificationConfiguration {
        return NotificationConfiguration.builder()
            .notification(notification)
            .notificationId(notificationId)
            .build()
    }
}
