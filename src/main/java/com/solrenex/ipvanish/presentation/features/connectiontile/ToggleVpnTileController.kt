/*
 * Subscribes to the current VPN state while the tile is listening and maps each status onto the
 * tile's two display states. onStartListening adds the subscription to a shared container, and
 * onStopListening empties it. The tile reference is set and dropped through bindTile and
 * unbindTile, and every update goes through a null-safe call on it.
 */
package com.solrenex.ipvanish.presentation.features.connectiontile

import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.util.defaultSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class ToggleVpnTileController(
    private val retrieveCurrentVpnStateInteractor: RetrieveCurrentVpnStateContract.Interactor
) : ToggleVpnTileContract.Controller {

    private var tile: ToggleVpnTileContract.Tile? = null

    /**
     * onStopListening uses clear() rather than dispose(), which keeps this container usable for
     * the next onStartListening.
     */
    private val disposables = CompositeDisposable()

    override fun bindTile(tile: ToggleVpnTileContract.Tile) {
        this.tile = tile
    }

    override fun unbindTile() {
        tile = null
    }

    override fun onStartListening() {
        retrieveCurrentVpnStateInteractor.execute()
            .defaultSchedulers()
            .subscribe(::onVpnStateStatus) { error ->
                Timber.e(error)
                // An error shows the tile as off; the null-safe call covers results that arrive
                // after unbindTile.
                tile?.showDisconnected()
            }
            .addTo(disposables)
    }

    override fun onStopListening() {
        disposables.clear()
    }

    /**
     * A connection in progress shows the tile as active, as the settings screen does.
     */
    private fun onVpnStateStatus(status: RetrieveCurrentVpnStateContract.Status) {
        // Connected and Connecting light the tile, while Disconnected, Error and a failed fetch
        // all show it as inactive.
        when (status) {
            is RetrieveCurrentVpnStateContract.Status.Success -> when (status.vpnState) {
                VpnConnectivityStatus.Connected, VpnConnectivityStatus.Connecting -> tile?.showConnected()
                VpnConnectivityStatus.Disconnected, VpnConnectivityStatus.Error -> tile?.showDisconnected()
            }
            is RetrieveCurrentVpnStateContract.Status.UnableToFetchVpnState -> tile?.showDisconnected()
        }
    }
}
