/*
 * Runs ToggleVpnTileService in the app under Robolectric with a logged-in user and checks that the
 * tile follows each tap: inactive at first, active and connected after one tap, inactive again
 * after a second. The shows helper simulates the panel closing and reopening until the tile
 * reaches the wanted state, then leaves it closed.
 */
package com.solrenex.ipvanish.presentation.features.connectiontile

import android.service.quicksettings.Tile
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.features.connectedNotification
import com.solrenex.ipvanish.presentation.features.logIn
import com.solrenex.ipvanish.stopServices
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ToggleVpnTileServiceTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    @After
    fun stop() = stopServices()

    /** Opens the quick-settings panel (the system has the tile listen) until the tile shows [state]. */
    private fun ToggleVpnTileService.shows(state: Int, what: String) {
        // Retried until the state read after a fresh start of listening equals the wanted one.
        idleUntil(what) {
            // Cleared first, so only what the tile is told now counts.
            qsTile.state = Tile.STATE_UNAVAILABLE
            // Stopping before starting mirrors the panel closing and reopening, so every attempt
            // begins a new listening session.
            onStopListening()
            onStartListening()
            (idleUntil("the tile's state") { qsTile.state.takeIf { it != Tile.STATE_UNAVAILABLE } } == state).takeIf { it }
        }
        // Leaves the tile not listening, as it would be after the panel closes, before the next
        // tap.
        onStopListening()
    }

    @Test
    fun theQuickSettingsTileShowsTheStateAndTogglesTheConnection() {
        logIn()
        ShadowVpnService.setPrepareResult(null)
        // Created but never bound; the test calls the tile callbacks directly on the instance.
        val tile = Robolectric.buildService(ToggleVpnTileService::class.java).create().get()
        tile.shows(Tile.STATE_INACTIVE, "an inactive tile")

        tile.onClick()
        tile.shows(Tile.STATE_ACTIVE, "an active tile")
        // The tile can turn active while still connecting, so the connected notification is
        // awaited separately.
        idleUntil("connected") { connectedNotification() }

        tile.onClick()
        tile.shows(Tile.STATE_INACTIVE, "an inactive tile after the second tap")
    }
}
