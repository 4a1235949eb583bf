/*
 * Tests the main screen: what opening it refreshes, how its bottom bar moves through the
 * navigation graph, and that only a shortcut intent carrying the toggle action starts
 * ToggleConnectionService. startedServices drains Robolectric's queue of started services, so each
 * call returns only the services started since the previous call. The token refresh is detected by
 * comparing the stored token with its value at login.
 */
package com.solrenex.ipvanish.presentation.features.main

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionService
import com.solrenex.ipvanish.presentation.features.logIn
import com.solrenex.ipvanish.presentation.features.currentFragment
import com.solrenex.ipvanish.presentation.features.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
// The encrypted stores' AES/GCM runs on the JDK's provider, as in the SDK's tests.
@ConscryptMode(ConscryptMode.Mode.OFF)
class MainActivityTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    /** The SDK's access token as it keeps it (encrypted) in the default preferences. */
    private fun storedAccessToken(): String? =
        PreferenceManager.getDefaultSharedPreferences(app).getString("vpn:auth:access_token", null)

    /**
     * The NavController of the host fragment in fragment_container.
     */
    private fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController

    /**
     * generateSequence stops at the first null, so this takes every queued started service and
     * leaves the queue empty.
     */
    private fun startedServices(): List<String> =
        generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()

    @Test
    fun openingRefreshesServersAndTokenAndTheBottomBarWalksTheGraph() {
        // A token close to expiry, which the refresh on open renews.
        AppOnStubServer.setAccessTokenLifetimeSeconds(3600)
        // The shorter lifetime is set before logIn, so the token issued at login already carries
        // it.
        logIn()
        val tokenAtLogin = storedAccessToken()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val viewModel = ViewModelProvider(main)[CommonMainViewModel::class.java]
        // Both refreshes run after setup: the server refresh is reported through mainEvent, the
        // token refresh only through the stored value.
        idleUntil("the server update") { viewModel.mainEvent.value == CommonMainEvent.ServersRefreshFinished }
        idleUntil("the token refresh") { storedAccessToken().let { it != null && it != tokenAtLogin } }

        val navigation = main.navController()
        // The graph starts on the connection destination.
        assertEquals(R.id.main_bottom_navigation_connection, navigation.currentDestination!!.id)
        val bottomBar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Setting selectedItemId drives navigation as a tap would; idling the main looper lets the
        // navigation finish before the check.
        bottomBar.selectedItemId = R.id.main_bottom_navigation_locations
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.main_bottom_navigation_locations, navigation.currentDestination!!.id)
        bottomBar.selectedItemId = R.id.main_bottom_navigation_settings
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.main_bottom_navigation_settings, navigation.currentDestination!!.id)

        // showConnection must move both the navigation and the bar's selection back to the
        // connection destination.
        main.showConnection()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.main_bottom_navigation_connection, navigation.currentDestination!!.id)
        assertEquals(R.id.main_bottom_navigation_connection, bottomBar.selectedItemId)
    }

    @Test
    fun onlyTheShortcutsToggleActionTogglesTheVpn() {
        // Opening without the extra must not start the toggle service.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ToggleConnectionService::class.java.name in startedServices())

        // The shortcut's intent marks the toggle with the ACTION extra.
        val shortcut = Intent(app, MainActivity::class.java).putExtra(CommonMainActivity.ACTION, "toggle")
        val main = Robolectric.buildActivity(MainActivity::class.java, shortcut).setup()

        val started = mutableListOf<String>()
        // Each poll drains the queue, so the drained names are collected in started across polls.
        idleUntil("the toggle service") { started += startedServices(); ToggleConnectionService::class.java.name in started }

        // Back on the connection screen, or turned, the app does not toggle again.
        main.get().tapTab(R.id.main_bottom_navigation_locations)
        // Back from locations returns to the connection screen, which must not toggle again.
        main.get().onBackPressedDispatcher.onBackPressed()
        idleUntil("connection screen") { main.get().currentFragment()?.takeIf { it.view != null && it.isResumed } }
        assertFalse(ToggleConnectionService::class.java.name in startedServices())
        // recreate rebuilds the activity with the same intent, still carrying the toggle extra.
        main.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ToggleConnectionService::class.java.name in startedServices())
    }
}
