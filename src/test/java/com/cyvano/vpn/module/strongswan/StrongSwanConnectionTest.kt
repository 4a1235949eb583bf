/*
 * Drives a strongSwan connection through VpnApi under Robolectric, with the test acting as the
 * Android host. Each test creates the state service and registers its binder for bindService.
 * connect then registers a RecordingListener, asks VpnApi to connect and builds the charon service
 * from the start intent the module sent. The test runs the main looper through VpnModuleHost.await
 * until the listener or the shadows show the expected state, and hands later start intents to
 * charon by hand. Each test destroys both services at its end.
 */
package com.cyvano.vpn.module.strongswan

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import com.cyvano.vpn.module.RecordingListener
import com.cyvano.vpn.module.VpnModuleHost
import com.cyvano.vpn.module.VpnModuleHost.app
import com.cyvano.vpn.module.common.api.VpnApi
import com.cyvano.vpn.module.strongswan.api.configuration.StrongSwanConfiguration
import com.cyvano.vpn.module.strongswan.api.model.StrongSwanVpnProfile
import com.cyvano.vpn.module.strongswan.api.service.StrongSwanService
import com.cyvano.vpn.module.strongswan.api.service.VPNModuleStrongSwanVpnStateService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StrongSwanConnectionTest {
    private val foreground = VpnModuleHost.notification(17, "connected")
    private val revoked = VpnModuleHost.notification(18, "revoked")
    private val listener = RecordingListener()

    /** The host creates the state service that the connection and charon bind to. */
    private fun hostStateService(): ServiceController<VPNModuleStrongSwanVpnStateService> {
        VpnModuleHost.actAsAndroid()
        val controller = Robolectric.buildService(VPNModuleStrongSwanVpnStateService::class.java).create()
        // Any bindService to the state service's component is answered with this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, VPNModuleStrongSwanVpnStateService::class.java), controller.get().onBind(Intent()))
        return controller
    }

    private fun connect(profile: StrongSwanVpnProfile): Pair<VpnApi, ServiceController<StrongSwanService>> {
        val api = VpnApi(app)
        api.registerStateListener(listener)
        api.connect(StrongSwanConfiguration(profile, foreground, revoked))
        // Robolectric doesn't create started services by itself, so charon is built from the
        // intent the module started it with.
        val charon = Robolectric.buildService(StrongSwanService::class.java,
            VpnModuleHost.startedService(StrongSwanService::class.java)).create()
        // The lambda is true at once, so this idles the main looper a single time and lets the
        // pending bind callbacks run before startCommand.
        VpnModuleHost.await("charon bound") { true }
        // No flags, start id 1 for the first start.
        charon.startCommand(0, 1)
        return api to charon
    }

    @Test
    fun connectsThroughCharonAndDisconnects() {
        val state = hostStateService()
        val (api, charon) = connect(StrongSwanVpnProfile(hostName = "127.0.0.1", username = "user", password = "secret"))

        VpnModuleHost.await("connected") { listener.reached(2, R.string.vpn_api_state_connected) }
        assertEquals(2, api.currentState)
        VpnModuleHost.await("foreground notification") { shadowOf(charon.get()).lastForegroundNotification }
        assertEquals(foreground.notification, shadowOf(charon.get()).lastForegroundNotification)

        api.disconnect()
        // Disconnecting makes the module send charon another start intent, which is delivered here
        // with start id 2.
        charon.withIntent(VpnModuleHost.startedService(StrongSwanService::class.java)).startCommand(0, 2)
        // Only the last reported state counts, and it must be 0. Earlier states in the list don't
        // end the wait.
        VpnModuleHost.await("disconnected") { listener.states.lastOrNull()?.takeIf { it.first == 0 } }
        assertEquals(0, api.currentState)
        charon.destroy()
        state.destroy()
    }

    @Test
    fun revokedPermissionDisconnectsAndShowsTheRevokedNotification() {
        val state = hostStateService()
        val (api, charon) = connect(StrongSwanVpnProfile(hostName = "127.0.0.1", username = "user", password = "secret"))
        VpnModuleHost.await("connected") { listener.reached(2) }

        // Simulates the system revoking the VPN permission.
        charon.get().onRevoke()
        VpnModuleHost.await("revoked notification") {
            // getNotification returns null until a notification is posted under the revoked id,
            // 18, so the wait lasts until then.
            shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(revoked.notificationId)
        }
        charon.withIntent(VpnModuleHost.startedService(StrongSwanService::class.java)).startCommand(0, 2)
        VpnModuleHost.await("disconnected") { listener.states.lastOrNull()?.takeIf { it.first == 0 } }
        charon.destroy()
        state.destroy()
    }

    @Test
    fun missingPasswordEndsDisconnected() {
        val state = hostStateService()
        // No password is given, so the connection must end at state 0 without ever reaching 2.
        val (api, charon) = connect(StrongSwanVpnProfile(hostName = "127.0.0.1", username = "user"))

        VpnModuleHost.await("disconnected") { listener.states.lastOrNull()?.takeIf { it.first == 0 } }
        assertEquals(0, api.currentState)
        // reached returns true or null, so it is compared with true instead of being asserted
        // directly.
        assertFalse(listener.reached(2) == true)
        charon.destroy()
        state.destroy()
    }
}
