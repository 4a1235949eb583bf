/*
 * Drives a WireGuard connection through VpnApi under Robolectric, with VpnModuleHost supplying the
 * application and test helpers. connect() builds a profile with freshly generated keys and
 * registers a RecordingListener. It then asks the API to connect with a foreground and a revoked
 * notification, and creates BackendVpnService from the intent the API started. Each test waits
 * through VpnModuleHost.await until the listener records the expected state, then checks
 * currentState and the notifications. The states asserted here are 2 after connecting and 0 after
 * going down.
 */
package com.vallazo.vpn.module.wireguard

import android.app.Application
import android.app.NotificationManager
import com.cyvano.vpn.module.RecordingListener
import com.cyvano.vpn.module.VpnModuleHost
import com.cyvano.vpn.module.VpnModuleHost.app
import com.cyvano.vpn.module.common.api.VpnApi
import com.vallazo.vpn.module.wireguard.api.connection.WireGuardConfiguration
import com.vallazo.vpn.module.wireguard.api.model.VpnProfile
import com.vallazo.wireguard.R
import com.wireguard.android.segregation.BackendVpnService
import com.wireguard.config.Interface
import com.wireguard.config.Peer
import com.wireguard.crypto.KeyPair
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WireGuardConnectionTest {
    /**
     * The two notifications have different ids, so the revoked one can be looked up by its own id
     * later.
     */
    private val foreground = VpnModuleHost.notification(27, "connected")
    private val revoked = VpnModuleHost.notification(28, "revoked")
    private val listener = RecordingListener()

    private fun connect(): Pair<VpnApi, ServiceController<BackendVpnService>> {
        VpnModuleHost.actAsAndroid()
        ShadowVpnService.setPrepareResult(null) // the user has let the app run a VPN
        val profile = VpnProfile(
            peers = listOf(Peer.Builder()
                .parsePublicKey(KeyPair().publicKey.toBase64())
                .parseEndpoint("127.0.0.1:51820")
                .parseAllowedIPs("0.0.0.0/0")
                .build()),
            clientInterface = Interface.Builder()
                .parseAddresses("10.64.0.2/32")
                .parsePrivateKey(KeyPair().privateKey.toBase64())
                .parseDnsServers("10.64.0.1")
                .build(),
            domains = listOf("vpn.test"))
        val api = VpnApi(app)
        // The listener is registered before connect so it records every state change the
        // connection goes through.
        api.registerStateListener(listener)
        api.connect(WireGuardConfiguration(profile, foreground, revoked))
        // The test drives the service lifecycle itself, starting from the intent the API started,
        // so each test must destroy the service at the end.
        return api to Robolectric.buildService(BackendVpnService::class.java,
            VpnModuleHost.startedService(BackendVpnService::class.java)).create()
    }

    @Test
    fun bringsTheTunnelUpAndDown() {
        val (api, service) = connect()
        // Waits until the listener has seen state 2 with the connected message.
        VpnModuleHost.await("connected") { listener.reached(2, R.string.vpn_api_state_connected) }
        assertEquals(2, api.currentState)
        // The service went to the foreground with the notification passed in the configuration.
        assertEquals(foreground.notification, shadowOf(service.get()).lastForegroundNotification)

        api.disconnect()
        // Waits until the most recent recorded state has 0 as its first element.
        VpnModuleHost.await("disconnected") { listener.states.lastOrNull()?.takeIf { it.first == 0 } }
        assertEquals(0, api.currentState)
        service.destroy()
    }

    @Test
    fun revokedPermissionTakesTheTunnelDownAndShowsTheRevokedNotification() {
        val (api, service) = connect()
        VpnModuleHost.await("connected") { listener.reached(2) }

        // Calls onRevoke directly, as the system does when the VPN permission is taken back.
        service.get().onRevoke()
        VpnModuleHost.await("disconnected") { listener.states.lastOrNull()?.takeIf { it.first == 0 } }
        assertEquals(0, api.currentState)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The revoked notification is posted under its own id, separate from the foreground one.
        assertEquals(revoked.notification, notifications.getNotification(revoked.notificationId))
        service.destroy()
    }
}
