/*
 * Sends saved protocol settings as the same "settings_changed" event, with the same per-protocol
 * parameters, as the connection-settings gateway. Because the event name and keys are shared,
 * analytics cannot tell which save path produced an event. WireGuard sends allow-LAN and
 * connect-on-startup, OpenVPN adds the port, and IKEv2 sends only connect-on-startup. Logging is
 * deferred until subscription, and any exception becomes UnableToLogEventFailure.
 */
package com.solrenex.ipvanish.data.gateway.analytics.settings

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract.Event.SettingsChangeIkeV2Event
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract.Event.SettingsChangeOpenVpnEvent
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract.Event.SettingsChangedWireGuardEvent
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import io.reactivex.Completable

class SettingsSelectionAnalyticsGateway constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsGateway<SaveProtocolSettingsContract.Event> {
    /**
     * No Firebase call happens before subscription. Each subscription builds a new bundle and logs
     * the event again.
     */
    override fun logEvent(event: SaveProtocolSettingsContract.Event) =
        Completable.fromAction { runLogEvent(event) }
            .onErrorResumeNext { mapLogEventError(it) }

    private fun runLogEvent(request: SaveProtocolSettingsContract.Event) {
        with(request) {
            // The order of the cases matters only if one event type extends another; as separate
            // types, each event matches exactly one branch. A subtype not listed here logs
            // nothing.
            when (this) {
                is SettingsChangedWireGuardEvent -> {
                    val params = bundleOf(
                        EVENT_PROTOCOL_ARG_NAME to EVENT_PROTOCOL_WIREGUARD
                    ).apply {
                        putBoolean(EVENT_ALLOW_LAN_ARG_NAME, allowLan)
                        putBoolean(EVENT_CONNECT_ON_START_UP_ARG_NAME, connectOnStartup)
                    }
                    firebaseAnalytics.logEvent(SETTINGS_SELECTION_EVENT_NAME, params)
                }
                is SettingsChangeOpenVpnEvent -> {
                    val params = bundleOf(
                        EVENT_PROTOCOL_ARG_NAME to EVENT_PROTOCOL_OPEN_VPN
                    ).apply {
                        // The port is converted with toString, so a value like 443 is stored as
                        // "443", matching the connection-settings gateway.
                        putString(EVENT_PORT_ARG_NAME, port.toString())
                        putBoolean(EVENT_ALLOW_LAN_ARG_NAME, allowLan)
                        putBoolean(EVENT_CONNECT_ON_START_UP_ARG_NAME, connectOnStartup)
                    }
                    firebaseAnalytics.logEvent(SETTINGS_SELECTION_EVENT_NAME, params)
                }
                is SettingsChangeIkeV2Event -> {
                    // IKEv2 events carry no port and no allow-LAN value, only the protocol label
                    // and the startup flag.
                    val params = bundleOf(
                        EVENT_PROTOCOL_ARG_NAME to EVENT_PROTOCOL_IKEV2,
                        EVENT_CONNECT_ON_START_UP_ARG_NAME to connectOnStartup
                    )
                    firebaseAnalytics.logEvent(SETTINGS_SELECTION_EVENT_NAME, params)
                }
            }
        }

    }

    /**
     * Any failure, whether a bundle or Firebase error, surfaces as the same
     * UnableToLogEventFailure with an empty string, and the cause is lost.
     */
    private fun mapLogEventError(throwable: Throwable) =
        Completable.error(AnalyticsGateway.UnableToLogEventFailure(""))
}
