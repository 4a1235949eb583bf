/*
 * Lists the notifications the presentation layer can request, each returned as an id plus a
 * Notification. The connected one takes optional location text and a flag image, and
 * currentForegroundNotification may return null.
 */
package com.solrenex.ipvanish.presentation.notification

import android.graphics.Bitmap

interface NotificationFactory {
    fun createConnectingNotification(): NotificationTemplate

    fun createVpnFailedToStartNotification(): NotificationTemplate

    fun createVpnFailedToStartVpnIssueNotification(): NotificationTemplate

    fun createVpnFailedToStartNoNetworkNotification(): NotificationTemplate

    fun createRevokedVpnNotification(): NotificationTemplate

    fun createConnectedNotification(
        location: String? = null,
        flag: Bitmap? = null
    ): NotificationTemplate
    fun createEmptyNotification(): NotificationTemplate

    fun currentForegroundNotification(): NotificationTemplate?
}
