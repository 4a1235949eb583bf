package com.solrenex.ipvanish.presentation.features.autostartup

import android.app.Notification
import android.content.Intent
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.presentation.features.ServicesHost
import com.solrenex.ipvanish.presentation.features.ServicesHost.app
import com.solrenex.ipvanish.presentation.features.ServicesHost.idleUntil
import com.solrenex.ipvanish.presentation.features.autostartup.service.AutoStartupService
import com.solrenex.ipvanish.presentation.features.main.settings.connection.SettingsEvent
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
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
        @BeforeClass @JvmStatic fun startServer() = ServicesHost.startServer()
        @AfterClass @JvmStatic fun stopServer() = ServicesHost.stopServer()
    }

    @After
    fun stopServices() = ServicesHost.stopServices()

    @Test
    fun withConnectOnBootOnTheBootBroadcastConnects() {
        ServicesHost.logIn()
        ShadowVpnService.setPrepareResult(null)
        val settings = ServicesHost.settings()
        settings.saveConnectionSettings(ConnectionSettings(startupConnect = true))
        idleUntil("connect on boot saved") {
            (settings.connectionSettingsState.value as? SettingsEvent.SettingsReceived)?.takeIf { it.connectionSettings.startupConnect }
        }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))

        val service = idleUntil("the boot service") { ServicesHost.hosted(AutoStartupService::class.java) }
        assertEquals("Connecting…", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        idleUntil("connected on boot") { ServicesHost.connectedNotification() }
        idleUntil("the boot service stopped") { shadowOf(service).isStoppedBySelf.takeIf { it } }
    }
}
