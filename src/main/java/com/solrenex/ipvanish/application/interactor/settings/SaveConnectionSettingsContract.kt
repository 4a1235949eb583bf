/*
 * Declares the contract for saving connection settings: an interactor that takes a
 * ConnectionSettings and emits a Status through a Single, plus the analytics events it reports,
 * one per protocol.
 */
package com.solrenex.ipvanish.application.interactor.settings

import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.OpenVpnPort

import io.reactivex.Single

interface SaveConnectionSettingsContract {

    sealed class Status {
        object Success : Status()
        object UnableToCompleteFailure : Status()
    }

    /**
     * Each event carries allowLan and the startup choice; only the OpenVpn variant also carries
     * the port.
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

    interface Interactor {
        fun execute(connectionsSettings: ConnectionSettings): Single<Status>
    }
}
