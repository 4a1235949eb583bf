/*
 * Pairs a notification id with the Notification to post under it.
 */
package com.solrenex.ipvanish.presentation.notification

import android.app.Notification

interface NotificationTemplate {
    val id: Int
    val notification: Notification
}
