/*
 * Saves protocol settings through the repository and then logs an analytics event for the selected
 * protocol. The result is always a Status and never an error. Saving runs first. Logging is
 * deferred until the save completes. Any error from the save, or from building the event, turns
 * into UnableToCompleteFailure.
 */
package com.solrenex.ipvanish.application.interactor.settings

import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract.Event
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract.Event.SettingsChangeIkeV2Event
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract.Event.SettingsChangeOpenVpnEvent
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract.Event.SettingsChangedWireGuardEvent
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract.Interactor
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract.Status
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.Protocol
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

class SaveProtocolSettingsInteractor(
        private val protocolSettingsRepository: ProtocolSettingsRepository,
        private val analyticsGateway: AnalyticsGateway<Event>
) : Interactor {

    /**
     * Emits Success only after the save and the logging step both complete. Errors from logEvent
     * itself are swallowed and still give Success.
     */
    override fun execute(
            connectionsSettings: ConnectionSettings,
            protocolSettings: ProtocolSettings
    ): Single<Status> {
        // Completable.defer delays the logging call, including its casts, until the save succeeds.
        // If the supplier throws, the error flows downstream, so onErrorResumeNext maps it to
        // UnableToCompleteFailure.
        return protocolSettingsRepository.saveProtocolSettings(protocolSettings)
                .andThen(Completable.defer { logSettingsChange(connectionsSettings, protocolSettings) })
                .andThen(Single.just(Status.Success) as SingleSource<Status>)
                .onErrorResumeNext { _: Throwable -> Single.just(Status.UnableToCompleteFailure) }
    }

    // Analytics failures are swallowed so they never fail the save
    private fun logSettingsChange(connectionsSettings: ConnectionSettings, protocolSettings: ProtocolSettings): Completable {

        // Each branch casts protocolSettings to the subtype that matches selectedProtocol. If they
        // differ, the ClassCastException escapes onErrorComplete, which only covers the logEvent
        // stream, and the caller gets UnableToCompleteFailure.
        return when (connectionsSettings.selectedProtocol) {
            is Protocol.WireGuard -> analyticsGateway.logEvent(SettingsChangedWireGuardEvent(
                    allowLan = (protocolSettings as ProtocolSettings.WireGuard).allowLan,
                    connectOnStartup = connectionsSettings.startupConnect
            )).onErrorComplete()
            is Protocol.OpenVpn -> (protocolSettings as ProtocolSettings.OpenVpn).run {
                // OpenVpn is the only event that also records the port.
                analyticsGateway.logEvent(SettingsChangeOpenVpnEvent(
                        allowLan = allowLan,
                        port = port,
                        connectOnStartup = connectionsSettings.startupConnect
                )).onErrorComplete()
            }
            is Protocol.IKEv2 -> analyticsGateway.logEvent(SettingsChangeIkeV2Event(
                    allowLan = (protocolSettings as ProtocolSettings.IKEv2).allowLan,
                    connectOnStartup = connectionsSettings.startupConnect
            )).onErrorComplete()
        }
    }
}
