/*
 * Drives the OpenVPN module end to end under Robolectric. Each test lets the host create
 * VPNModuleOpenVPNService and register its binder for bindService, then builds a VpnApi, registers
 * the shared RecordingListener, calls connect and delivers the START_SERVICE intent to the
 * controller. Results come from waiting on the listener, reading api.currentState, the config file
 * written by VPNLaunchHelper and the shadowed notifications. The states seen here are 0 after a
 * disconnect, 1 with the get-config label, 2 with the connected label, and 3 with the auth-failed
 * or no-network label. hostService must run before connect so that the binding resolves, and each
 * test that creates a controller destroys it at the end.
 */
package com.cyvano.vpn.module.openvpn

import android.app.Application
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.content.ComponentName
import android.content.Intent
import com.cyvano.vpn.module.RecordingListener
import com.cyvano.vpn.module.VpnModuleHost
import com.cyvano.vpn.module.VpnModuleHost.app
import com.cyvano.vpn.module.common.api.VpnApi
import com.cyvano.vpn.module.openvpn.api.auth.OpenVpnAuth
import com.cyvano.vpn.module.openvpn.api.configuration.ConnectionConfiguration
import com.cyvano.vpn.module.openvpn.api.configuration.OpenVpnConfiguration
import com.cyvano.vpn.module.openvpn.api.configuration.Protocol
import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService
import de.blinkt.openvpn.R
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VPNLaunchHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ServiceController
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenVpnConnectionTest {
    /**
     * Notifications handed in with every configuration: foreground is the one the service must
     * show while connected, revoked the one posted after onRevoke, and the distinct ids 7 and 8
     * let the revoked one be looked up by its own id.
     */
    private val foreground = VpnModuleHost.notification(7, "connected")
    private val revoked = VpnModuleHost.notification(8, "revoked")
    /**
     * Records every state and data-usage callback; reached gives a nullable result, which is why
     * the tests compare it with true.
     */
    private val listener = RecordingListener()

    /** The host creates the OpenVPN service and hands its binder to the module's bindService. */
    private fun hostService(): ServiceController<VPNModuleOpenVPNService> {
        // Called before the service is built, so the service is created under the host's setup.
        VpnModuleHost.actAsAndroid()
        val controller = Robolectric.buildService(VPNModuleOpenVPNService::class.java).create()
        // The binder comes from onBind with a START_SERVICE intent, and Robolectric hands that
        // binder to any bindService aimed at this component.
        val binder = controller.get().onBind(Intent(OpenVPNService.START_SERVICE))
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, VPNModuleOpenVPNService::class.java), binder)
        return controller
    }

    /**
     * Connects in two steps, because Robolectric does not run a started service by itself:
     * api.connect asks for the service, then startCommand delivers the intent the host would send.
     * The controller must come from hostService.
     */
    private fun connect(auth: OpenVpnAuth, controller: ServiceController<VPNModuleOpenVPNService>): VpnApi {
        val api = VpnApi(app)
        api.registerStateListener(listener)
        // UDP on port 1194 with AES-256-CBC; the first test reads the remote row back from the
        // generated config.
        api.connect(OpenVpnConfiguration(
            ConnectionConfiguration(host = "127.0.0.1", protocol = Protocol.UDP, encryption = "AES-256-CBC", port = 1194),
            auth, foreground, revoked))
        // startId 1 for the first start; a second start in the same test passes 2.
        controller.withIntent(VpnModuleHost.startedService(VPNModuleOpenVPNService::class.java, OpenVPNService.START_SERVICE)).startCommand(0, 1)
        return api
    }

    @Test
    fun connectsThroughTheServiceAndDisconnects() {
        val controller = hostService()
        val api = connect(OpenVpnAuth.CredentialsOpenVpnAuth("user", "secret"), controller)

        // Waits for state 2 with the connected label before the config file and the foreground
        // notification are checked.
        VpnModuleHost.await("connected") { listener.reached(2, R.string.vpn_api_state_connected) }
        assertEquals(2, api.currentState)
        // State 1 with the get-config label must have been passed on the way to 2.
        assertTrue(listener.reached(1, R.string.vpn_api_state_get_config) == true)
        // base rows, then the CA and the credentials file for auth-user-pass
        val config = File(VPNLaunchHelper.getConfigFilePath(app)).readText()
        // The remote row must come before the <ca> block: indexOf gives -1 when a row is missing,
        // and -1 lies outside 0 until the <ca> position, so a missing row, a missing <ca> block or
        // the wrong order all fail.
        assertTrue(config.indexOf("remote 127.0.0.1 1194") in 0 until config.indexOf("<ca>"))
        // The auth-user-pass row names a file; the regex takes the path after it, and !! fails the
        // test if the row is absent.
        val passwordFile = Regex("auth-user-pass (\\S+)").find(config)!!.groupValues[1]
        // The file holds the user name and the password on two lines.
        assertEquals("user\nsecret", File(passwordFile).readText())
        // The service must have gone foreground with exactly the notification passed in the
        // configuration.
        assertEquals(foreground.notification, shadowOf(controller.get()).lastForegroundNotification)
        // At least one data-usage report must arrive while connected.
        VpnModuleHost.await("data usage") { listener.data.firstOrNull() }

        api.disconnect()
        // Only the last recorded state is checked, so the wait ends once the disconnect has
        // settled at 0, not on an earlier entry.
        VpnModuleHost.await("disconnected") { listener.states.lastOrNull()?.takeIf { it.first == 0 } }
        assertEquals(0, api.currentState)
        controller.destroy()
    }

    @Test
    fun connectingAgainWhileConnectedStartsTheNewConnection() {
        val controller = hostService()
        val api = connect(OpenVpnAuth.CredentialsOpenVpnAuth("user", "secret"), controller)
        VpnModuleHost.await("connected") { listener.reached(2) }
        // Cleared so that the next reached(2) can only be met by the second connection.
        listener.states.clear()

        // TCP on port 443 this time; host, encryption and credentials are unchanged, so only the
        // remote row tells the two configurations apart.
        api.connect(OpenVpnConfiguration(ConnectionConfiguration("127.0.0.1", Protocol.TCP, "AES-256-CBC", 443),
            OpenVpnAuth.CredentialsOpenVpnAuth("user", "secret"), foreground, revoked))
        // startId 2, the service's second start in this test.
        controller.withIntent(VpnModuleHost.startedService(VPNModuleOpenVPNService::class.java, OpenVPNService.START_SERVICE)).startCommand(0, 2)

        VpnModuleHost.await("connected again") { listener.reached(2) }
        // The config file is rewritten for the new connection, which its port 443 shows.
        assertTrue(File(VPNLaunchHelper.getConfigFilePath(app)).readText().contains("remote 127.0.0.1 443"))
        controller.destroy()
    }

    @Test
    fun revokedPermissionDisconnectsAndShowsTheRevokedNotification() {
        val controller = hostService()
        val api = connect(OpenVpnAuth.CredentialsOpenVpnAuth("user", "secret"), controller)
        VpnModuleHost.await("connected") { listener.reached(2) }

        // onRevoke is what the system calls on a VpnService when VPN permission is taken away; the
        // module must then disconnect and post the revoked notification.
        controller.get().onRevoke()
        VpnModuleHost.await("disconnected") { listener.states.lastOrNull()?.takeIf { it.first == 0 } }
        assertEquals(0, api.currentState)
        // The revoked notification is looked up by the id it was built with.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(revoked.notification, notifications.getNotification(revoked.notificationId))
        controller.destroy()
    }

    @Test
    fun emptyCredentialsEndInAuthenticationFailure() {
        val controller = hostService()
        // Empty user name and password must end in state 3 with the auth-failed label.
        val api = connect(OpenVpnAuth.CredentialsOpenVpnAuth("", ""), controller)

        VpnModuleHost.await("auth failed") { listener.reached(3, R.string.vpn_api_state_auth_failed) }
        assertEquals(3, api.currentState)
        // The connected state must never have been recorded.
        assertFalse(listener.reached(2) == true)
        controller.destroy()
    }

    @Test
    fun noNetworkIsReportedWithoutStartingTheService() {
        // A null active network makes the device look offline before connect is called.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // No hostService here: the connect must stop before any service is involved.
        val api = VpnApi(app)
        api.registerStateListener(listener)
        api.connect(OpenVpnConfiguration(
            ConnectionConfiguration("127.0.0.1", Protocol.TCP, "AES-256-CBC", 443),
            OpenVpnAuth.CredentialsOpenVpnAuth("user", "secret"), foreground, revoked))

        VpnModuleHost.await("no network") { listener.reached(3, R.string.vpn_api_state_no_network) }
        assertEquals(3, api.currentState)
        // nextStartedService is null when nothing was started through the application.
        assertNull(shadowOf(app).nextStartedService)
    }
}
