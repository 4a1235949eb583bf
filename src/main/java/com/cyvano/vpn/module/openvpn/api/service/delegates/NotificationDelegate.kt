/*
 * Passes a notification with its id and owning service to be shown.
 */
package com.cyvano.vpn.module.openvpn.api.service.delegates

import android.app.Notification
import android.app.Service

interface NotificationDelegate {

    fun showNotification(id: Int, notification: Notification, service: Service)
}
