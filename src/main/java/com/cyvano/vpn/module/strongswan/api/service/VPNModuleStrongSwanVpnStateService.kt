/*
 * Turns connect and disconnect requests into intents for StrongSwanService and holds the
 * notification settings that service reads. connect registers the revoke receiver, and disconnect
 * unregisters it before asking StrongSwanService to disconnect.
 */
package com.cyvano.vpn.module.strongswan.api.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import org.strongswan.android.logic.VpnStateService

class VPNModuleStrongSwanVpnStateService : VpnStateService() {
    /**
     * Read by StrongSwanService.addNotification; left null, that service does not start in the
     * foreground there.
     */
    var serviceNotification: INotificationConfiguration? = null
    /**
     * Shown only when a revoke arrives while connecting or connected; left null, the disconnect
     * still happens.
     */
    var vpnPermissionsRevokedNotification: INotificationConfiguration? = null

    override fun reconnect() {
        throw NotImplementedError("reconnect not implemented yet")
    }

    override fun connect(profileInfo: Bundle?, fromScratch: Boolean) {
        // With no profileInfo, mProfile must be set, since its UUID and password fill the bundle.
        val bundle = profileInfo ?: Bundle().apply {
            putString("_uuid", mProfile.getUUID().toString())
            putString("password", mProfile.getPassword())
        }
        val intent = Intent(this, StrongSwanService::class.java)
        // A fresh attempt resets the timeout provider; a retry keeps it and adds retry=true to the
        // bundle.
        if (fromScratch) {
            mTimeoutProvider.reset()
        } else {
            bundle.putBoolean("retry", true)
        }
        intent.putExtras(bundle)

        // On Android 8 and later, startForegroundService requires the started service to call
        // startForeground soon after.
        ContextCompat.startForegroundService(this, intent)

        LocalBroadcastManager.getInstance(this).registerReceiver(
            onVpnPermissionsRevokeBroadcastReceiver,
            IntentFilter(BROADCAST_VPN_WRAPPER)
        )
    }

    private val onVpnPermissionsRevokeBroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.hasExtra(BROADCAST_MESSAGE_VPN_REVOKED)) {
                    // state!! throws if no state is set; other states, such as DISCONNECTED,
                    // ignore the revoke.
                    when (state!!) {
                        State.CONNECTING, State.CONNECTED -> {
                            // If the user has revoked the VPN permission then disconnect.
                            TimberBreeze.w("VPN permission revoked")
                            vpnPermissionsRevokedNotification?.let {
                                NotificationManagerCompat.from(context).notify(
                                    it.notificationId, it.notification
                                )
                            }
                            disconnect()
                        }
                        else -> {}
                    }
                }
            }
        }

    override fun disconnect() {
        // Unregistering first stops further revoke handling; LocalBroadcastManager ignores a
        // receiver that is not registered.
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(onVpnPermissionsRevokeBroadcastReceiver)
        resetRetryTimer()
        setError(ErrorState.NO_ERROR)
        val intent = Intent(this, StrongSwanService::class.java)
        // The request is sent as a service start that carries this action, for the base
        // CharonVpnService to handle.
        intent.action = "org.strongswan.android.CharonVpnService.DISCONNECT"
        startService(intent)
    }
}
