package com.solrenex.ipvanish.presentation.features.main.settings

import android.content.Intent
import com.google.android.material.button.MaterialButton
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.features.launch.SplashActivity
import com.vallazo.notification.status.vpn.module.R
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.FeatureConfigurationActivity
import com.vallazo.notification.status.vpn.module.presentation.features.service.VpnStatusNotificationService
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * The status notification module, initialised by IpvApplication.onCreate: the indicator turned on
 * in its screen is started again by the app's launch (its component initialisation).
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class StatusNotificationJoinTest {

    companion object {
        /**
         * The class rule wraps every test in this class, so all of them share the same server.
         */
        @ClassRule @JvmField val api = AppOnStubServer
    }

    /**
     * Takes started services off the queue until one is a start of the indicator service.
     * Non-matching intents taken on the way are lost, and the result is null once the queue runs
     * out.
     */
    private fun indicatorStart(): Intent? = generateSequence { shadowOf(app).nextStartedService }.firstOrNull {
        it.component?.className == VpnStatusNotificationService::class.java.name && it.getStringExtra("SERVICE_CONTROL") == "START_SERVICE"
    }

    @Test
    fun indicatorTurnedOnIsRestartedWhenTheAppStarts() {
        // The indicator needs the overlay permission. Granting it first lets the button go
        // straight to starting the service.
        ShadowSettings.setCanDrawOverlays(true)
        // No screen of the app opens the module's settings (navigateToVpnStatusIndicatorSettings
        // has no caller), so the test opens it as the module's own entry.
        val configuration = Robolectric.buildActivity(FeatureConfigurationActivity::class.java).setup().get()
        idleUntil("toggle screen") { configuration.findViewById<MaterialButton>(R.id.enable_vpn_notification_button) }.performClick()
        // This first start, from the module's own screen, is taken off the queue here. The wait
        // below can then only be met by a start from the app's launch.
        idleUntil("indicator started") { indicatorStart() }

        // Launching the splash screen starts the app's component initialisation, which restarts
        // the indicator.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil("indicator started by the app's launch") { indicatorStart() }
    }
}
