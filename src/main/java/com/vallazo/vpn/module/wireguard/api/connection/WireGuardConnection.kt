/*
 * Runs one WireGuard tunnel through a local backend and reports its progress to the shared VPN
 * state manager. connect builds a WireGuard config from the profile, registers a local receiver
 * for revocation broadcasts, reports connecting and asks the backend to bring the tunnel up. The
 * backend later calls onStateChange, which turns UP and DOWN into connected or disconnected
 * reports. disconnect unregisters the receiver and asks for DOWN with no config. The class serves
 * as its own Tunnel, so the backend gets its name and callbacks from this object.
 */
package com.vallazo.vpn.module.wireguard.api.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.module.common.api.IVpnConnection
import com.cyvano.vpn.module.common.api.IVpnStateListener
import com.cyvano.vpn.module.common.api.IVpnStateManager
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.vallazo.wireguard.R
import com.wireguard.android.backend.Tunnel
import com.wireguard.android.segregation.LocalWireGuardBackend
import com.wireguard.config.Config

private const val TUNNEL_NAME: String = "WireGuardTunnel"

class WireGuardConnection(
    private val context: Context,
    private val vpnStateManager: IVpnStateManager,
    private val connectionNotification: INotificationConfiguration,
    private val vpnRevokedNotification: INotificationConfiguration,
    private val wireGuardConfiguration: WireGuardConfiguration,
) : IVpnConnection, Tunnel {

    /**
     * Created together with the connection. It also stores the state code that getCurrentState
     * returns, which this class writes in connect and onStateChange.
     */
    private val backend: LocalWireGuardBackend = LocalWireGuardBackend(context)

    private val broadCastOnRevokeReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The filter matches the wrapper action for every message, so only intents that
                // carry the revoked extra end the connection.
                if (intent.hasExtra("com.wireguard.android.backend.BROADCAST_MESSAGE_VPN_REVOKED")) {
                    onConnectionRevoked()
                }
            }
        }

    /**
     * Shows the revoked notification first, then takes the tunnel down. If disconnect throws, the
     * error is logged and not rethrown, so the receiver callback does not crash.
     */
    private fun onConnectionRevoked() {
        val manager = NotificationManagerCompat.from(context)
        manager.notify(
            vpnRevokedNotification.getNotificationId(),
            vpnRevokedNotification.getNotification(),
        )
        try {
            disconnect()
        } catch (exception: IllegalStateException) {
            TimberBreeze.e(
                exception,
                "Could not disconnect when VPN permissions were revoked, " + "no tunnel is up to take down"
            )
        }
    }

    /**
     * Starts as this object, so connect hands setState the same Tunnel that disconnect uses.
     */
    private var tunnel: Tunnel? = this

    private var tunnelName: String = TUNNEL_NAME
    private var tunnelState: Tunnel.State = Tunnel.State.DOWN


    override fun connect() {
        // VPN Module - Generating wireguard configuration logs
        TimberBreeze.i("[VPN MODULE] - Wireguard connect")

        TimberBreeze.i("[VPN MODULE] - Getting vpn profile")
        val userProfile = wireGuardConfiguration.vpnProfile
        TimberBreeze.i("[VPN MODULE] - Profile $userProfile")

        TimberBreeze.i("[VPN MODULE] - Getting configuration")
        val config = Config.Builder().apply {
            setInterface(userProfile.clientInterface)

            // Only the first peer is used, and first throws NoSuchElementException when the
            // profile has no peers.
            addPeer(userProfile.peers.first())
            addDomains(userProfile.domains)
        }.build()

        TimberBreeze.i("[VPN MODULE] - Configuration $config")

        TimberBreeze.i("[VPN MODULE] - Registering broadcast")

        // Register this tunnel to listen for broadcasts about being revoked
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(
                broadCastOnRevokeReceiver,
                IntentFilter("com.cyvano.vpn.module.strongswan.api.service.BROADCAST_VPN_WRAPPER")
            )

        TimberBreeze.i("[VPN MODULE] - Broadcast registered")

        // VPN Module - Updating notification config
        TimberBreeze.i("[VPN MODULE] - Setting notification config")

        TimberBreeze.d("Tunnel created, starting VPN")

        backend.setConfigurationNotification(connectionNotification)

        TimberBreeze.i("[VPN MODULE] - Notification config set ")

        // VPN Module - Creating the tunnel
        TimberBreeze.i("[VPN MODULE] - Creating tunnel: tunnel name $TUNNEL_NAME")

        // Connecting is reported before the backend is asked to start. The connected report comes
        // later through onStateChange.
        vpnStateManager.notifyStateChange(
            IVpnStateListener.STATE_CONNECTING,
            R.string.vpn_api_state_connecting
        )

        backend.setCurrentVpnState(IVpnStateListener.STATE_CONNECTING)

        // Set to UP before the request is made, so tunnelState holds the requested state and not
        // the state the backend has reached.
        tunnelState = Tunnel.State.UP

        backend.setState(tunnel!!, tunnelState, config)
    }

    override fun disconnect() {
        TimberBreeze.i("[VPN MODULE] - Wireguard disconnect")
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadCastOnRevokeReceiver)
        tunnelState = Tunnel.State.DOWN
        // Down is requested with no config. The disconnected report arrives through onStateChange.
        backend.setState(this, tunnelState, null)
    }

    override fun getName(): String {
        return tunnelName
    }

    /**
     * Backend callback. UP and DOWN go both to the state manager and to the backend's stored
     * state, so getCurrentState matches what listeners were told. Any other state is ignored.
     */
    override fun onStateChange(newState: Tunnel.State) {
        when (newState) {
            Tunnel.State.UP -> {
                vpnStateManager.notifyStateChange(
                    IVpnStateListener.STATE_CONNECTED,
                    R.string.vpn_api_state_connected,
                )

                backend.setCurrentVpnState(IVpnStateListener.STATE_CONNECTED)
            }
            Tunnel.State.DOWN -> {
                vpnStateManager.notifyStateChange(
                    IVpnStateListener.STATE_DISCONNECTED,
                    R.string.vpn_api_state_disconnected,
                )

                backend.setCurrentVpnState(IVpnStateListener.STATE_DISCONNECTED)
            }
            else -> {

            }
        }
    }

    override fun getCurrentState(): Int {
        return backend.getCurrentVpnState()
    }
}
