/*
 * Stages of loading and saving connection settings: loading, received with the connection
 * settings, the protocol settings and a list of available ports, or an error getting or saving
 * them.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.connection

import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings

sealed class SettingsEvent {
    object LoadingDataEvent : SettingsEvent()
    data class SettingsReceived(
        val connectionSettings: ConnectionSettings,
        val protocolSettings: ProtocolSettings,
        val availablePorts: List<Int>
    ) : SettingsEvent()
    object ErrorGettingSettings : SettingsEvent()
    object ErrorSavingSettings : SettingsEvent()
}
