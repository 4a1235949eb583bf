/*
 * Keeps every placed connection widget in step with the VPN state and the selected connection
 * target. The constructor subscribes to the relay's state stream on the main thread. Each response
 * is stored in currentStatus, turned into a connected, connecting or disconnected RemoteViews, and
 * pushed to all ConnectionWidget ids. The same RemoteViews is then filled with a location label
 * from an asynchronous target lookup and pushed a second time. currentStatus is shared by the
 * Fastest label and by updateWithCurrentState, which redraws from the last known state.
 */
package com.solrenex.ipvanish.presentation.controller

import android.annotation.SuppressLint
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetContract
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract
import com.solrenex.ipvanish.presentation.features.connectionwidget.ConnectionWidget
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionService
import com.solrenex.ipvanish.presentation.util.countryNameFromCode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlin.NoWhenBranchMatchedException

import timber.log.Timber

@SuppressLint("CheckResult")
class WidgetAppController(
    private val application: Application,
    private val listenToVpnStateRelay: ListenToVpnStateRelayContract.Relay,
    private val fetchSelectedTargetInteractor: FetchSelectedTargetContract.Interactor,
    private val displayLocale: Locale
) :
    ApplicationController(application) {

    /**
     * Starts as Disconnected, so calling updateWithCurrentState before the relay's first emission
     * draws the disconnected view.
     */
    private var currentStatus: ListenToVpnStateRelayContract.Response = ListenToVpnStateRelayContract.Response.Disconnected
    private val widgetManager: AppWidgetManager = AppWidgetManager.getInstance(applicationContext)
    /**
     * Holds only the latest target lookup; fetchSelectedTarget disposes it before starting
     * another, so an older lookup cannot overwrite a newer label.
     */
    private var fetchDisposable: Disposable? = null

    /**
     * Kotlin runs initializers in declaration order, so currentStatus and widgetManager already
     * exist when the first relay emission reaches updateState.
     */
    init {
        listenToVpnState()
    }

    /**
     * A country shows its name in displayLocale, a city is formatted from its name and its country
     * code, and a server shows its own name.
     */
    private fun asReadableName(target: ConnectionTarget): String = when (target) {
        is ConnectionTarget.Country -> countryNameFromCode(target.code)
        is ConnectionTarget.City -> application.getString(
            R.string.connection_label_city_fastest,
            target.name,
            target.country.code
        )
        is ConnectionTarget.Server -> target.name
        // Fastest names no fixed place, so the label depends on the last VPN state: when connected
        // to a known server, it shows that server's city and country as a City target would;
        // otherwise it shows the generic fastest-available text.
        ConnectionTarget.Fastest -> {
            // Copying the mutable property into a local val lets the compiler smart-cast it to
            // Connected and read server.
            val status = currentStatus
            if (status is ListenToVpnStateRelayContract.Response.Connected && status.server != null) {
                application.getString(
                    R.string.connection_label_city_fastest,
                    status.server.city.name,
                    status.server.city.country.code
                )
            } else {
                application.getString(R.string.connection_widget_label_fastest_available)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Resolves a country code to a display name through the Locale extension, always in the
     * injected displayLocale.
     */
    private fun countryNameFromCode(countryCode: String): String {
        // The configuration locale is read but the injected display locale is what gets used.
        val configLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            application.resources.configuration.locales[0]
        } else {
            application.resources.configuration.locale
        }
        return displayLocale.countryNameFromCode(countryCode)
    }

    /**
     * Receives the view that updateState just pushed, so the widget shows the new state at once
     * and gains its location text when the lookup finishes.
     */
    private fun fetchSelectedTarget(statusView: RemoteViews) {
        fetchDisposable?.dispose()
        // The lookup runs on the io scheduler, and its result is delivered on the main thread
        // before the view is touched.
        fetchDisposable = fetchSelectedTargetInteractor
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { status ->
                    val label = when (status) {
                        is FetchSelectedTargetContract.Status.Success -> asReadableName(status.target)
                        is FetchSelectedTargetContract.Status.UnableToFetchSelectedTargetContract -> {
                            Timber.w("Widget - Unable to fetch selected target")
                            // When the target cannot be fetched, the location line falls back to
                            // the fastest-available text from the locations screen strings.
                            application.getString(R.string.locations_fragment_label_fastest_available)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // Only one trailing period is removed: "Name." becomes "Name", and text
                    // without a final period is unchanged.
                    statusView.setTextViewText(R.id.appwidget_location, label.removeSuffix("."))
                    updateWidgetView(statusView)
                },
                Consumer { Timber.e(it, "Widget - Unable to fetch selected target") }
            )
    }

    /**
     * Each state view starts from a fresh layout whose three buttons all send the same toggle
     * service intent, so a tap toggles the connection whichever button is visible.
     */
    private fun getBaseView(): RemoteViews = RemoteViews(application.packageName, R.layout.widget_connection)
        .apply {
            setOnClickPendingIntent(R.id.connect_button, ToggleConnectionService.createServiceIntent(application))
            setOnClickPendingIntent(R.id.disconnect_button, ToggleConnectionService.createServiceIntent(application))
            setOnClickPendingIntent(R.id.connecting_button, ToggleConnectionService.createServiceIntent(application))
        }

    /**
     * Connected state shows connect_button alone, with green status text, the connected indicator
     * and the white pin icon.
     */
    private fun getConnectedView(): RemoteViews = getBaseView().apply {
        setViewVisibility(R.id.connect_button, View.VISIBLE)
        setViewVisibility(R.id.disconnect_button, View.GONE)
        setViewVisibility(R.id.connecting_button, View.GONE)
        setTextViewText(R.id.mini_status, application.getString(R.string.connection_widget_label_connected))
        setTextColor(R.id.mini_status, ContextCompat.getColor(application, R.color.green_apple))
        setImageViewResource(R.id.status_icon, R.drawable.ic_widget_status_indicator_connected)
        setImageViewResource(R.id.appwidget_location_icon, R.drawable.ic_pin_location_white)
    }

    /**
     * Connecting state shows only connecting_button, with yellow status text and the connecting
     * indicator.
     */
    private fun getConnectingView(): RemoteViews = getBaseView().apply {
        setViewVisibility(R.id.connect_button, View.GONE)
        setViewVisibility(R.id.disconnect_button, View.GONE)
        setViewVisibility(R.id.connecting_button, View.VISIBLE)
        setTextViewText(R.id.mini_status, application.getString(R.string.connection_widget_label_connecting))
        setTextColor(R.id.mini_status, ContextCompat.getColor(application, R.color.yellow_lighting))
        setImageViewResource(R.id.status_icon, R.drawable.ic_widget_status_indicator_connecting)
        setImageViewResource(R.id.appwidget_location_icon, R.drawable.ic_pin_location_white)
    }

    /**
     * Disconnected state shows only disconnect_button and swaps the pin for the fastest-location
     * icon.
     */
    private fun getDisconnectedView(): RemoteViews = getBaseView().apply {
        setViewVisibility(R.id.connect_button, View.GONE)
        setViewVisibility(R.id.disconnect_button, View.VISIBLE)
        setViewVisibility(R.id.connecting_button, View.GONE)
        setTextViewText(R.id.mini_status, application.getString(R.string.connection_widget_label_not_connected))
        setTextColor(
            R.id.mini_status,
            ContextCompat.getColor(application, R.color.connection_widget_disconnected_status_indicator_color)
        )
        setImageViewResource(R.id.status_icon, R.drawable.ic_widget_status_indicator_disconnected)
        setImageViewResource(R.id.appwidget_location_icon, R.drawable.ic_fastest_location)
    }

    /**
     * Each response is stored before updateState runs, so asReadableName sees the new state when
     * it labels a Fastest target.
     */
    private fun listenToVpnState() {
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
     * VpnError and UnableToListenVpnState are drawn as disconnected, and any other Response
     * subtype throws NoWhenBranchMatchedException.
     */
    private fun updateState(vpnState: ListenToVpnStateRelayContract.Response) {
        val currentView = when (vpnState) {
            is ListenToVpnStateRelayContract.Response.Connected -> getConnectedView()
            ListenToVpnStateRelayContract.Response.Connecting -> getConnectingView()
            ListenToVpnStateRelayContract.Response.Disconnected -> getDisconnectedView()
            ListenToVpnStateRelayContract.Response.VpnError, is ListenToVpnStateRelayContract.Response.UnableToListenVpnState -> getDisconnectedView()
            else -> throw NoWhenBranchMatchedException()
        }

        // The state view is pushed before the lookup starts, so a state change never waits on the
        // target fetch.
        updateWidgetView(currentView)
        // Each state change starts a new lookup and cancels the one before it.
        fetchSelectedTarget(currentView)
    }

    /**
     * The same RemoteViews is applied to every widget id registered for the ConnectionWidget
     * provider.
     */
    private fun updateWidgetView(remoteViews: RemoteViews) {
        val componentName = ComponentName(application, ConnectionWidget::class.java)
        val appWidgetIds = widgetManager.getAppWidgetIds(componentName)
        widgetManager.updateAppWidget(appWidgetIds, remoteViews)
    }

    /**
     * Redraws from the last stored state and also starts a new target lookup.
     */
    fun updateWithCurrentState() = updateState(currentStatus)
}
