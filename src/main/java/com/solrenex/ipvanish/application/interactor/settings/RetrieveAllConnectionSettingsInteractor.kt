/*
 * Gathers the connection settings in three chained reads: first the stored connection settings,
 * then the settings of the protocol they select, then the ports available for those protocol
 * settings. Each read waits for the previous one because it needs that result as input. All three
 * results go into one Success.
 */
package com.solrenex.ipvanish.application.interactor.settings

import com.solrenex.ipvanish.domain.gateway.ExternalVpnSettingsGateway
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import io.reactivex.Single

/**
 * The repositories and the gateway are only read from here; nothing is written back.
 */
class RetrieveAllConnectionSettingsInteractor(
    private val connectionSettingsRepository: ConnectionSettingsRepository,
    private val protocolSettingsRepository: ProtocolSettingsRepository,
    private val externalVpnSettingsGateway: ExternalVpnSettingsGateway
) : RetrieveAllConnectionSettingsContract.Interactor {

    /**
     * Any failure of the three reads becomes UnableToCompleteFailure.
     */
    override fun execute(): Single<RetrieveAllConnectionSettingsContract.Status> =
        connectionSettingsRepository.getConnectionSettings()
            .flatMap { mapConnectionSettings(it) }
            .onErrorReturn { RetrieveAllConnectionSettingsContract.Status.UnableToCompleteFailure }

    /**
     * The explicit type argument on map makes the inner result a Single of Status rather than of
     * Success. RxJava's Single is invariant, so without it the value wouldn't match the declared
     * return type.
     */
    private fun mapConnectionSettings(
        connectionSettings: ConnectionSettings
    ): Single<RetrieveAllConnectionSettingsContract.Status> =
        protocolSettingsRepository.getSettingsByProtocol(connectionSettings.selectedProtocol)
            .flatMap { protocolSettings ->
                externalVpnSettingsGateway.fetchAvailableVpnPorts(protocolSettings)
                    .map<RetrieveAllConnectionSettingsContract.Status> { ports ->
                        RetrieveAllConnectionSettingsContract.Status.Success(connectionSettings, protocolSettings, ports)
                    }
            }
}
