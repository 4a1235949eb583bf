/*
 * Checks how the output locator's initializer restores the stored indicator toggle at app start.
 * Each test installs the module first, and tearDown resets RxJavaPlugins so the trampoline io
 * handler does not leak into other tests. turnIndicatorOn stores the toggle as on and consumes its
 * START_SERVICE intent. After that, nextServiceCommand sees only what restore sends. restore
 * passes whether the app may draw overlays, which decides whether a stored on-state is started
 * again or switched off.
 */
package com.vallazo.notification.status.vpn.module

import android.app.Application
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ToggleVpnStatusIndicatorInteractor
import com.vallazo.notification.status.vpn.module.data.gateway.VpnStatusIndicatorServiceCommandGateway
import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationOutputLocator
import com.vallazo.notification.status.vpn.module.presentation.di.module.RepositoryModule
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VpnStatusNotificationInitializerTest {

    /**
     * A getter, so each access builds a new repository; all of them read the same stored
     * preferences.
     */
    private val settings get() = RepositoryModule().provideModuleGeneralSettingsRepository(app)

    @Before
    fun setUp() {
        installModule()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** The user turned the indicator on in the settings screen during an earlier run. */
    private fun turnIndicatorOn() {
        ToggleVpnStatusIndicatorInteractor(VpnStatusIndicatorServiceCommandGateway(app), settings).execute().blockingGet()
        // Consumes the toggle's own START_SERVICE intent so it cannot be mistaken for one sent by
        // restore.
        assertEquals("START_SERVICE", nextServiceCommand()!!.command())
    }

    /** What the app's DefaultVpnStatusNotificationGateway calls at start. */
    private fun restore(canDrawOverlays: Boolean) =
        VpnStatusNotificationOutputLocator().vpnStatusInitializerService.initializeToStoredState(canDrawOverlays).blockingAwait()

    @Test
    fun storedOnIndicatorIsStartedAgainAtAppStart() {
        turnIndicatorOn()
        restore(canDrawOverlays = true)
        assertEquals("START_SERVICE", nextServiceCommand()!!.command())
        assertTrue(settings.retrieveStatusIndicatorToggle().blockingGet())
    }

    @Test
    fun lostOverlayPermissionTurnsTheStoredIndicatorOff() {
        turnIndicatorOn()
        restore(canDrawOverlays = false)
        // Without overlay permission, nothing is started and the stored toggle is cleared.
        assertNull(nextServiceCommand())
        assertFalse(settings.retrieveStatusIndicatorToggle().blockingGet())
    }

    @Test
    fun storedOffIndicatorStaysOff() {
        restore(canDrawOverlays = true)
        // A toggle that was never turned on sends no command even when overlays are allowed.
        assertNull(nextServiceCommand())
        assertFalse(settings.retrieveStatusIndicatorToggle().blockingGet())
    }
}
