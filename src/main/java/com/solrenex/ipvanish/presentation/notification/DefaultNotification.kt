/*
 * Holds a fixed id and a built Notification, exposing both read-only through NotificationTemplate.
 */
package com.solrenex.ipvanish.presentation.notification

import android.app.Notification

internal class DefaultNotification(
    private val _id: Int,
    private val _notification: Notification
) : NotificationTemplate {
    override val id: Int
        get() = _id

    override val notification: Notification
        get() = _notification
}
