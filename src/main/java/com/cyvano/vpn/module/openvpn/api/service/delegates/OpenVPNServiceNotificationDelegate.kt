package com.cyvano.vpn.module.openvpn.api.service.delegates

import android.app.Notification
import android.app.Service

/**
 * Shows the connection notification by putting the service in the foreground with it.
 */
class OpenVPNServiceNotificationDelegate : NotificationDelegate {

    override fun showNotification(id: Int, notification: Notification, service: Service) {
        // Calling again with the same id replaces the notification already shown.
        service.startForeground(id, notification)
    }
}
