/*
 * Turns a VPN connectivity status into an analytics event. For Connected, the current server and
 * the connection settings are combined into a pair and logged as a success event. For Error, only
 * the settings are read and logged as an error event. Any other status gives NothingToReport
 * without calling either gateway or the repository. Errors from reading or logging in the two
 * reporting branches become a failure Status through onErrorReturn, so the Single from those
 * branches does not end in an error.
 */
package com.solrenex.ipvanish.application.interactor.analytics

import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.util.zipPair

import io.reactivex.Single

class ReportVpnConnectionInteractor(
    private val vpnConnectivityGateway: VpnConnectivityGateway,
    private val settingsRepository: ConnectionSettingsRepository,
    private val analyticsGateway: AnalyticsGateway<ReportVpnConnectionContract.Event>
) : ReportVpnConnectionContract.Interactor {

    override fun execute(connectivityStatus: VpnConnectivityStatus): Single<ReportVpnConnectionContract.Status> {
        return when (connectivityStatus) {
            // Example: server S and settings with protocol P give SuccessfulConnectionEvent(S, P).
            // Success is emitted only after logEvent's Completable finishes, because andThen waits
            // for it.
            VpnConnectivityStatus.Connected -> vpnConnectivityGateway.currentConnectedServer()
                .zipPair(settingsRepository.getConnectionSettings())
                .flatMapCompletable(::logSuccessfulConnectionEvent)
                .andThen(Single.just<ReportVpnConnectionContract.Status>(ReportVpnConnectionContract.Status.Success))
                .onErrorReturn(::mapToFailureStatus)

            // This path needs only the settings; the event takes both target and protocol from
            // them.
            VpnConnectivityStatus.Error -> settingsRepository.getConnectionSettings()
                .flatMapCompletable(::logErrorEvent)
                .andThen(Single.just<ReportVpnConnectionContract.Status>(ReportVpnConnectionContract.Status.Success))
                .onErrorReturn(::mapErrorToFailureStatus)

            else -> Single.just(ReportVpnConnectionContract.Status.NothingToReport)
        }
    }

    /**
     * Splits the pair built by zipPair and returns the gateway's Completable, which
     * flatMapCompletable subscribes to.
     */
    private fun logSuccessfulConnectionEvent(
        pair: Pair<ServerLocation.Server, ConnectionSettings>
    ) = pair.let { (server, settings) ->
        analyticsGateway.logEvent(
            ReportVpnConnectionContract.Event.SuccessfulConnectionEvent(
                server = server,
                protocol = settings.selectedProtocol
            )
        )
    }

    private fun logErrorEvent(
        settings: ConnectionSettings
    ) = settings.run {
        // Inside run, selectedTarget and selectedProtocol are read from settings.
        analyticsGateway.logEvent(
            ReportVpnConnectionContract.Event.VpnConnectionErrorEvent(
                target = selectedTarget,
                protocol = selectedProtocol
            )
        )
    }

    /**
     * The two mappers build the same failure status; each reporting branch of execute uses one of
     * them.
     */
    companion object {

        private fun mapErrorToFailureStatus(
            it: Throwable
        ): ReportVpnConnectionContract.Status = ReportVpnConnectionContract.Status.UnableToReportVpnConnectionFailure(
            throwable = it
        )

        private fun mapToFailureStatus(
            it: Throwable
        ): ReportVpnConnectionContract.Status = ReportVpnConnectionContract.Status.UnableToReportVpnConnectionFailure(
            throwable = it
        )
    }

}
