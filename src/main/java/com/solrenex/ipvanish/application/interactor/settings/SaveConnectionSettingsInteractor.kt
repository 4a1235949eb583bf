/*
 * Saves connection settings after reporting them to analytics. execute reads the stored settings
 * for the selected protocol, logs an event built from them, then writes the connection settings
 * and maps the outcome to a Status. Analytics failures are swallowed so they never block the save,
 * while any other error along the chain turns into UnableToCompleteFailure, so the returned Single
 * does not itself fail.
 */
package com.solrenex.ipvanish.application.interactor.settings

import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract.Event
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract.Event.SettingsChangeIkeV2Event
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract.Event.SettingsChangeOpenVpnEvent
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract.Event.SettingsChangedWireGuardEvent
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract.Interactor
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract.Status
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract.Status.Success
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract.Status.UnableToCompleteFailure
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.Protocol
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings

import io.reactivex.Completable
import io.reactivex.Single

class SaveConnectionSettingsInteractor(
    private val connectionSettingsRepository: ConnectionSettingsRepository,
    private val protocolSettingsRepository: ProtocolSettingsRepository,
    private val analyticsGateway: AnalyticsGateway<Event>
) : Interactor {

    /**
     * The explicit Status type argument on Single.just lets the UnableToCompleteFailure fallback
     * share the Single's type.
     */
    override fun execute(connectionsSettings: ConnectionSettings): Single<Status> =
        protocolSettingsRepository.getSettingsByProtocol(connectionsSettings.selectedProtocol)
            // Log the change first; analytics errors are ignored.
            .flatMapCompletable {
                // allowLan comes from the stored protocol settings and connectOnStartup from the
                // incoming settings; e.g. OpenVpn with stored allowLan true, port p and
                // startupConnect false logs SettingsChangeOpenVpnEvent(true, p, false). Each cast
                // expects the repository to return the settings subtype matching the selected
                // protocol; otherwise the cast throws and the result is UnableToCompleteFailure.
                when (connectionsSettings.selectedProtocol) {
                    is Protocol.WireGuard -> analyticsGateway.logEvent(
                        event = SettingsChangedWireGuardEvent(
                            allowLan = (it as ProtocolSettings.WireGuard).allowLan,
                            connectOnStartup = connectionsSettings.startupConnect
                        )
                    ).onErrorComplete()
                    is Protocol.OpenVpn -> analyticsGateway.logEvent(
                        event = SettingsChangeOpenVpnEvent(
                            allowLan = (it as ProtocolSettings.OpenVpn).allowLan,
                            port = it.port,
                            connectOnStartup = connectionsSettings.startupConnect
                        )
                    ).onErrorComplete()
                    is Protocol.IKEv2 -> analyticsGateway.logEvent(
                        event = SettingsChangeIkeV2Event(
                            allowLan = (it as ProtocolSettings.IKEv2).allowLan,
                            connectOnStartup = connectionsSettings.startupConnect
                        )
                    ).onErrorComplete()
                }
            }
            .andThen(Completable.defer {
                // Deferred so saveConnectionSettings is only called after logging completes, not
                // while execute assembles the chain.
                connectionSettingsRepository.saveConnectionSettings(connectionsSettings)
            })
            .andThen(Single.just<Status>(Success))
            .onErrorResumeNext { Single.just(UnableToCompleteFailure) }
}
