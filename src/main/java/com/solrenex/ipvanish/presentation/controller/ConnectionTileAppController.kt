/*
 * Keeps the connection Quick Settings tile in step with VPN state. From construction it subscribes
 * to the relay's responses and, on the main thread, asks the system to start listening on
 * ToggleVpnTileService for each one, whatever its kind. Stream errors are only logged.
 */
package com.solrenex.ipvanish.presentation.controller

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.os.Build
import android.service.quicksettings.TileService
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract
import com.solrenex.ipvanish.presentation.features.connectiontile.ToggleVpnTileService
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@SuppressLint("CheckResult")
class ConnectionTileAppController(
    application: Application,
    listenToVpnStateRelay: ListenToVpnStateRelayContract.Relay
) : ApplicationController(application) {

    init {
        listenToVpnStateRelay
            .response
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onVpnStateResponse,
                { Timber.e("Could not obtain listening state for TileService", it) }
            )
    }

    /**
     * The response value is unused, so every emission triggers the same request.
     */
    private fun onVpnStateResponse(response: ListenToVpnStateRelayContract.Response) {
        // requestListeningState only exists from API 24 (N), so older devices skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            TileService.requestListeningState(applicationContext, ComponentName(applicationContext, ToggleVpnTileService::class.java))
        }
    }
}
