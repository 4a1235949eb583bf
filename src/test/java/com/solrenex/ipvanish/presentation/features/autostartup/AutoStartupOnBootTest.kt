/*
 * Drives the whole app under Robolectric. A logged-in user turns on connect-on-boot through
 * ConnectionSettingsViewModel, a boot-completed broadcast is sent, and the test waits for
 * AutoStartupService to show its foreground notification, connect, and then stop itself.
 * AppOnStubServer is a class rule held for the whole class, and stopServices runs after each test.
 * The blocks passed to idleUntil return null, through takeIf or an as? cast, until the awaited
 * state holds.
 */
package com.solrenex.ipvanish.presentation.features.autostartup

import android.app.Notification
import android.content.Intent
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.hosted
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.features.autostartup.service.AutoStartupService
import com.solrenex.ipvanish.presentation.features.connectedNotification
import com.solrenex.ipvanish.presentation.features.logIn
import com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsViewModel
import com.solrenex.ipvanish.presentation.features.main.settings.connection.SettingsEvent
import com.solrenex.ipvanish.presentation.features.viewModels
import com.solrenex.ipvanish.stopServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AutoStartupOnBootTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    @After
    fun stop() = stopServices()

    @Test
    fun withConnectOnBootOnTheBootBroadcastConnects() {
        logIn()
        // With a null prepare result VpnService.prepare reports that no user consent is needed, so
        // the connection can start without a permission dialog.
        ShadowVpnService.setPrepareResult(null)
        val settings = viewModels()[ConnectionSettingsViewModel::class.java]
        settings.saveConnectionSettings(ConnectionSettings(startupConnect = true))
        // Waits until the view model publishes SettingsReceived with startupConnect true, so the
        // setting is stored before the broadcast goes out.
        idleUntil("connect on boot saved") {
            (settings.connectionSettingsState.value as? SettingsEvent.SettingsReceived)?.takeIf { it.connectionSettings.startupConnect }
        }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))

        // The running service instance is kept so that its shadow can be inspected.
        val service = idleUntil("the boot service") { hosted(AutoStartupService::class.java) }
        assertEquals("Connecting…", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        // Connecting counts only once the connected notification appears, not when the foreground
        // notification is first posted.
        idleUntil("connected on boot") { connectedNotification() }
        // isStoppedBySelf stays false until the service stops itself; takeIf turns false into null
        // so the wait carries on.
        idleUntil("the boot service stopped") { shadowOf(service).isStoppedBySelf.takeIf { it } }
    }
}
