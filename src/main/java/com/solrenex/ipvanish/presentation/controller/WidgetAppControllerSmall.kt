/*
 * Keeps every placed small connection widget in step with the VPN state, without any location
 * text. The constructor subscribes to the relay's state stream on the main thread. Each response
 * is stored in currentStatus and mapped to a layout in which exactly one of three toggle buttons
 * is visible. That layout is then pushed to all ConnectionWidgetSmall ids. updateWithCurrentState
 * redraws from the stored state on demand.
 */
package com.solrenex.ipvanish.presentation.controller

import android.annotation.SuppressLint
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.view.View
import android.widget.RemoteViews

import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract
import com.solrenex.ipvanish.presentation.features.connectionwidget.ConnectionWidgetSmall
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import kotlin.NoWhenBranchMatchedException

import timber.log.Timber

class WidgetAppControllerSmall(
    private val application: Application,
    private val listenToVpnStateRelay: ListenToVpnStateRelayContract.Relay
) :
    ApplicationController(application) {

    /**
     * Starts as Disconnected, so a redraw before the first relay emission shows the disconnected
     * button.
     */
    private var currentStatus: ListenToVpnStateRelayContract.Response = ListenToVpnStateRelayContract.Response.Disconnected
    private val widgetManager: AppWidgetManager = AppWidgetManager.getInstance(applicationContext)

    /**
     * Runs after the property initializers above, so widgetManager exists before the first
     * emission is drawn.
     */
    init {
        listenToVpnState()
    }

    /**
     * All three buttons carry the same toggle service intent, so the visible one always toggles
     * the connection.
     */
    private fun getBaseView(): RemoteViews = RemoteViews(application.packageName, R.layout.widget_connection_small)
        .apply {
            setOnClickPendingIntent(
                R.id.connected_button_widget_small,
                ToggleConnectionService.createServiceIntent(application)
            )
            setOnClickPendingIntent(
                R.id.disconnect_button_widget_small,
                ToggleConnectionService.createServiceIntent(application)
            )
            setOnClickPendingIntent(
                R.id.connecting_button_widget_small,
                ToggleConnectionService.createServiceIntent(application)
            )
        }

    /**
     * The three state views differ only in which single button is visible; every button is set
     * explicitly on each view.
     */
    private fun getConnectedView(): RemoteViews = getBaseView().apply {
        setViewVisibility(R.id.connected_button_widget_small, View.VISIBLE)
        setViewVisibility(R.id.disconnect_button_widget_small, View.GONE)
        setViewVisibility(R.id.connecting_button_widget_small, View.GONE)
    }

    private fun getConnectingView(): RemoteViews = getBaseView().apply {
        setViewVisibility(R.id.connected_button_widget_small, View.GONE)
        setViewVisibility(R.id.disconnect_button_widget_small, View.GONE)
        setViewVisibility(R.id.connecting_button_widget_small, View.VISIBLE)
    }

    private fun getDisconnectedView(): RemoteViews = getBaseView().apply {
        setViewVisibility(R.id.connected_button_widget_small, View.GONE)
        setViewVisibility(R.id.disconnect_button_widget_small, View.VISIBLE)
        setViewVisibility(R.id.connecting_button_widget_small, View.GONE)
    }

    /**
     * The Disposable returned by subscribe is not kept, and this suppression silences the
     * unused-result lint check.
     */
    @SuppressLint("CheckResult")
    private fun listenToVpnState() {
        // Responses arrive on the main thread and are stored before drawing; after an error the
        // stream ends and is only logged.
        listenToVpnStateRelay
            .response
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { vpnStateResponse ->
                    currentStatus = vpnStateResponse
                    updateState(vpnStateResponse)
                },
                Consumer { Timber.e(it, "Widget - Unable to listen vpn status") }
            )
    }

    /**
     * Error states fall back to the disconnected view; unlike the larger widget, no target lookup
     * follows.
     */
    private fun updateState(vpnState: ListenToVpnStateRelayContract.Response) {
        val currentView = when (vpnState) {
            is ListenToVpnStateRelayContract.Response.Connected -> getConnectedView()
            ListenToVpnStateRelayContract.Response.Connecting -> getConnectingView()
            ListenToVpnStateRelayContract.Response.Disconnected -> getDisconnectedView()
            ListenToVpnStateRelayContract.Response.VpnError, is ListenToVpnStateRelayContract.Response.UnableToListenVpnState -> getDisconnectedView()
            else -> throw NoWhenBranchMatchedException()
        }

        updateWidgetView(currentView)
    }

    /**
     * Only widgets registered for the ConnectionWidgetSmall provider receive this layout.
     */
    private fun updateWidgetView(remoteViews: RemoteViews) {
        val componentName = ComponentName(application, ConnectionWidgetSmall::class.java)
        val appWidgetIds = widgetManager.getAppWidgetIds(componentName)
        widgetManager.updateAppWidget(appWidgetIds, remoteViews)
    }

    /**
     * Redraws every small widget from the last stored state, without waiting for a new relay
     * emission.
     */
    fun updateWithCurrentState() = updateState(currentStatus)
}
