/*
 * A GoBackend that launches BackendVpnService and forwards the notification configuration to it.
 * After each state change it removes the foreground notification when the requested state is DOWN.
 * The configuration must be set through setConfigurationNotification before the service protects a
 * socket.
 */
package com.wireguard.android.segregation

import android.content.Context
import android.content.Intent

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.vallazo.wireguard.R
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class LocalWireGuardBackend constructor(private val context: Context) : GoBackend(context), BackendService {
    /**
     * Held only for callers through the getter and setter; no other method here reads it. It
     * starts at 0.
     */
    private var currentVpnState = 0
    fun getCurrentVpnState() = currentVpnState
    fun setCurrentVpnState(state: Int) { currentVpnState = state }
    private val TAG = "WireGuard/" + this::class.java.simpleName

    override fun setState(tunnel: Tunnel?, state: Tunnel.State?, config: Config?): Tunnel.State {
        // The parent applies the state change first, and only then is the foreground notification
        // removed.
        val currentState = super.setState(tunnel, state, config)

        // handle case where the connection is DOWN
        // remove the persistent notification.
        if (state === Tunnel.State.DOWN) {
            try {
                // Waits at most 2 seconds for the service. On timeout it logs, then rethrows
                // wrapped in a plain Exception with the vpn_start_error text.
                vpnService[2, TimeUnit.SECONDS].stopForeground(true)
            } catch (exception: TimeoutException) {
                TimberBreeze.e(context.getString(R.string.vpn_start_error), exception)

                throw Exception(context.getString(R.string.vpn_start_error), exception)
            }
        }

        return currentState
    }

    override fun startVpnService() {
        TimberBreeze.d(TAG, "Requesting to start BackendVpnService")
        // Starts the subclass that manages the notification, not the base service, by an explicit
        // intent.
        context.startService(Intent(context, BackendVpnService::class.java))
    }

    override fun setConfigurationNotification(connectionNotification: INotificationConfiguration) {
        // Writes the companion's shared value, so it affects every BackendVpnService instance.
        BackendVpnService.setConnectionNotification(connectionNotification)
    }
}
