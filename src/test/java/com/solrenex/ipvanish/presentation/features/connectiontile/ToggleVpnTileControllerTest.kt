/*
 * Checks how ToggleVpnTileController turns the current VPN state into the tile's connected or
 * disconnected look. tileStateFor builds the controller on an interactor that returns a fixed
 * Single, binds a RecordingTile, calls onStartListening, and returns what the tile was told. With
 * RxTestSchedulers all of this runs on the test thread. The tests expect exactly one call per
 * start, and none once the tile is unbound.
 */
package com.solrenex.ipvanish.presentation.features.connectiontile

import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract.Status
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.presentation.features.RxTestSchedulers
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToggleVpnTileControllerTest {

    @get:Rule
    val rx = RxTestSchedulers()

    /**
     * Records each call as a label, so a repeated or missing call shows up in the list.
     */
    private class RecordingTile : ToggleVpnTileContract.Tile {
        val shown = mutableListOf<String>()
        override fun showConnected() { shown += "connected" }
        override fun showDisconnected() { shown += "disconnected" }
    }

    /**
     * A new tile and controller for each result, so no calls carry over between cases.
     */
    private fun tileStateFor(result: Single<Status>): List<String> {
        val tile = RecordingTile()
        val controller = ToggleVpnTileController(object : RetrieveCurrentVpnStateContract.Interactor {
            override fun execute(): Single<Status> = result
        })
        controller.bindTile(tile)
        controller.onStartListening()
        return tile.shown
    }

    @Test
    fun tileIsActiveWhileConnectedOrConnecting() {
        assertEquals(listOf("connected"), tileStateFor(Single.just(Status.Success(VpnConnectivityStatus.Connected))))
        // Connecting also shows as connected.
        assertEquals(listOf("connected"), tileStateFor(Single.just(Status.Success(VpnConnectivityStatus.Connecting))))
    }

    @Test
    fun tileIsInactiveWhenDisconnectedFailedOrUnknown() {
        assertEquals(listOf("disconnected"), tileStateFor(Single.just(Status.Success(VpnConnectivityStatus.Disconnected))))
        // Error maps to disconnected, the same as Disconnected.
        assertEquals(listOf("disconnected"), tileStateFor(Single.just(Status.Success(VpnConnectivityStatus.Error))))
        // A failure status and an error from the Single are both expected to end in one
        // disconnected call, not in no call at all.
        assertEquals(listOf("disconnected"), tileStateFor(Single.just(Status.UnableToFetchVpnState("no sdk"))))
        assertEquals(listOf("disconnected"), tileStateFor(Single.error(IllegalStateException("boom"))))
    }

    @Test
    fun anUnboundTileIsLeftAlone() {
        val tile = RecordingTile()
        val controller = ToggleVpnTileController(object : RetrieveCurrentVpnStateContract.Interactor {
            override fun execute(): Single<Status> = Single.just(Status.Success(VpnConnectivityStatus.Connected))
        })
        controller.bindTile(tile)
        // Unbinding before onStartListening means the Connected result arrives with no tile bound,
        // so nothing is recorded.
        controller.unbindTile()
        controller.onStartListening()
        assertEquals(emptyList<String>(), tile.shown)
    }
}
