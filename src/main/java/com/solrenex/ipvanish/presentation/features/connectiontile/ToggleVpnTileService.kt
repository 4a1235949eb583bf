/*
 * Ties the quick settings tile's lifecycle to the controller: it binds on create, starts and stops
 * the state subscription with the tile's listening callbacks, and unbinds on destroy. A tap only
 * starts ToggleConnectionService, and the shown state changes when the controller next reports a
 * status.
 */
package com.solrenex.ipvanish.presentation.features.connectiontile

import android.os.Build
import android.service.quicksettings.Tile
import androidx.annotation.RequiresApi
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionService
import com.solrenex.ipvanish.presentation.util.LifecycleOwnerTileService
import javax.inject.Inject

/**
 * Quick settings tile: shows whether the VPN is on and toggles it through the same service as the
 * home-screen widgets.
 */
@RequiresApi(Build.VERSION_CODES.N)
class ToggleVpnTileService : LifecycleOwnerTileService(), ToggleVpnTileContract.Tile {

    @Inject
    lateinit var controller: ToggleVpnTileContract.Controller

    override fun onCreate() {
        super.onCreate()
        Injector.applicationComponent?.inject(this)
        controller.bindTile(this)
    }

    override fun onDestroy() {
        // Listening stops before unbinding, so the subscription is cleared before the tile
        // reference is dropped.
        controller.onStopListening()
        controller.unbindTile()
        super.onDestroy()
    }

    override fun onStartListening() {
        super.onStartListening()
        controller.onStartListening()
    }

    override fun onStopListening() {
        controller.onStopListening()
        super.onStopListening()
    }

    override fun onClick() {
        super.onClick()
        ToggleConnectionService.startService(this)
    }

    override fun showConnected() = showState(Tile.STATE_ACTIVE)

    override fun showDisconnected() = showState(Tile.STATE_INACTIVE)

    private fun showState(state: Int) {
        // qsTile can be null, and in that case the update is skipped.
        qsTile?.let {
            it.state = state
            it.updateTile()
        }
    }
}
