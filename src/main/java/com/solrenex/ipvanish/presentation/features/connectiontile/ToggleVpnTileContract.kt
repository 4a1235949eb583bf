package com.solrenex.ipvanish.presentation.features.connectiontile

/**
 * Contract between the quick settings tile and its controller; the controller reads the VPN state
 * and tells the tile which state to show.
 */
interface ToggleVpnTileContract {

    /**
     * Implemented by ToggleVpnTileController; the tile service binds itself in onCreate and
     * unbinds in onDestroy.
     */
    interface Controller {
        fun bindTile(tile: Tile)
        fun unbindTile()
        fun onStartListening()
        fun onStopListening()
    }

    /**
     * Implemented by the tile service; each call sets the shown state and pushes it to the tile.
     */
    interface Tile {
        fun showConnected()
        fun showDisconnected()
    }
}
