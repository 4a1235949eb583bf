/*
 * A GoBackend VPN service that stays in the foreground with a connection notification, drops that
 * notification on unbind and destroy, and reports revocation by local broadcast. The notification
 * configuration lives in the companion and is shared by every instance. setConnectionNotification
 * must run before the first protect call, because reading the lateinit property earlier throws
 * UninitializedPropertyAccessException.
 */
package com.wireguard.android.segregation

import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.wireguard.android.backend.GoBackend

open class BackendVpnService : GoBackend.VpnService() {
    companion object {
        /**
         * One value per process: the most recent setConnectionNotification call wins for all
         * instances.
         */
        private lateinit var connectionNotification: INotificationConfiguration

        fun setConnectionNotification(connectionNotification: INotificationConfiguration) {
            this.connectionNotification = connectionNotification
        }
    }

    private val TAG = "WireGuard/" + BackendVpnService::class.java.simpleName

    override fun onCreate() {
        TimberBreeze.d(TAG, "VPN Service (BackendVpnService) created")

        super.onCreate()
    }

    override fun onDestroy() {
        TimberBreeze.d(TAG, "VPN Service (BackendVpnService) destroyed")

        // Passing true also removes the notification posted in protect.
        stopForeground(true)

        super.onDestroy()
    }

    override fun onRevoke() {
        // Receivers registered for BROADCAST_VPN_WRAPPER on LocalBroadcastManager see the revoked
        // flag set to true; the broadcast stays inside this app's process.
        val intent = Intent(BROADCAST_VPN_WRAPPER)
        intent.putExtra(BROADCAST_MESSAGE_VPN_REVOKED, true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        super.onRevoke()
    }

    override fun onUnbind(intent: Intent): Boolean {
        stopForeground(true)

        return super.onUnbind(intent)
    }

    override fun protect(socket: Int): Boolean {
        // Show the connection notification and keep the service in the foreground.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Each socket protection posts the notification again and repeats startForeground with the
        // same id, so the single notification is updated rather than duplicated.
        notificationManager.notify(connectionNotification.notificationId, connectionNotification.notification)
        startForeground(connectionNotification.notificationId, connectionNotification.notification)

        return super.protect(socket)
    }
}
