/*
 * Declares the contract for saving protocol settings together with connection settings: an
 * interactor returning a Status through a Single, and per-protocol analytics events.
 */
package com.solrenex.ipvanish.application.interactor.settings

import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.OpenVpnPort
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings

import io.reactivex.Single

interface SaveProtocolSettingsContract {

    sealed class Status {
        object Success : Status()
        object UnableToCompleteFailure : Status()
    }

    interface Interactor {
        fun execute(
            connectionsSettings: ConnectionSettings,
            protocolSettings: ProtocolSettings
        ): Single<Status>
    }

    /**
     * These events mirror the ones in SaveConnectionSettingsContract but are separate nested
     * types, so an AnalyticsGateway typed to one Event hierarchy cannot log the other's events.
     */
    sealed class Event {
        data class SettingsChangedWireGuardEvent(
            var allowLan: Boolean,
            val connectOnStartup: Boolean
        ) : Event()

        data class SettingsChangeOpenVpnEvent(
            val allowLan: Boolean,
            val port: OpenVpnPort,
            val connectOnStartup: Boolean
        ) : Event()

        data class SettingsChangeIkeV2Event(
            var allowLan: Boolean,
            val connectOnStartup: Boolean
        ) : Event()
    }
}
