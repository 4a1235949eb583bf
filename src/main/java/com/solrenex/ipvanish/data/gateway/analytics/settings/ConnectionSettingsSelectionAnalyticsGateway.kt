/*
 * Reports saved connection settings as a Firebase "settings_changed" event. The parameters depend
 * on the protocol: OpenVPN sends the port, allow-LAN and connect-on-startup; WireGuard sends
 * allow-LAN and connect-on-startup; IKEv2 sends only connect-on-startup. The protocol parameter
 * holds a fixed label for each case. Logging runs only when the returned Completable is
 * subscribed, and any thrown error is replaced by a generic UnableToLogEventFailure.
 */
package com.solrenex.ipvanish.data.gateway.analytics.settings

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import io.reactivex.Completable

class ConnectionSettingsSelectionAnalyticsGateway constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsGateway<SaveConnectionSettingsContract.Event> {
    /**
     * Unlike the sibling gateways, this one declares the Completable return type explicitly. The
     * behaviour is the same: the work is deferred and errors are remapped.
     */
    override fun logEvent(event: SaveConnectionSettingsContract.Event): Completable =
        Completable.fromAction { runLogEvent(event) }
            .onErrorResumeNext { mapLogEventError(it) }

    private fun runLogEvent(request: SaveConnectionSettingsContract.Event) {
        with(request) {
            when (this) {
                is SaveConnectionSettingsContract.Event.SettingsChangeOpenVpnEvent -> {
                    val params = bundleOf(
                        EVENT_PROTOCOL_ARG_NAME to EVENT_PROTOCOL_OPEN_VPN
                    ).apply {
                        // The port is sent as a string, for example 1194 becomes "1194", while the
                        // two flags below are sent as booleans.
                        putString(EVENT_PORT_ARG_NAME, port.toString())
                        putBoolean(EVENT_ALLOW_LAN_ARG_NAME, allowLan)
                        putBoolean(EVENT_CONNECT_ON_START_UP_ARG_NAME, connectOnStartup)
                    }
                    firebaseAnalytics.logEvent(SETTINGS_SELECTION_EVENT_NAME, params)
                }
                is SaveConnectionSettingsContract.Event.SettingsChangeIkeV2Event -> {
                    // IKEv2 puts both entries into bundleOf directly and has no allow-LAN key.
                    // Dashboards will therefore see that parameter missing for IKEv2 events.
                    val params = bundleOf(
                        EVENT_PROTOCOL_ARG_NAME to EVENT_PROTOCOL_IKEV2,
                        EVENT_CONNECT_ON_START_UP_ARG_NAME to connectOnStartup
                    )
                    firebaseAnalytics.logEvent(SETTINGS_SELECTION_EVENT_NAME, params)
                }
                is SaveConnectionSettingsContract.Event.SettingsChangedWireGuardEvent -> {
                    val params = bundleOf(
                        EVENT_PROTOCOL_ARG_NAME to EVENT_PROTOCOL_WIREGUARD
                    ).apply {
                        putBoolean(EVENT_ALLOW_LAN_ARG_NAME, allowLan)
                        putBoolean(EVENT_CONNECT_ON_START_UP_ARG_NAME, connectOnStartup)
                    }
                    firebaseAnalytics.logEvent(SETTINGS_SELECTION_EVENT_NAME, params)
                }
            }
        }

    }

    /**
     * The throwable is ignored, and the failure carries an empty string rather than the event
     * name.
     */
    private fun mapLogEventError(throwable: Throwable) =
        Completable.error(AnalyticsGateway.UnableToLogEventFailure(""))
}
