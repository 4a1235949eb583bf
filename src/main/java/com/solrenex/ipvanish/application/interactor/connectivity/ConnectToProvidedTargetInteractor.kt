/*
 * Connects the VPN to a target the caller supplies. It first stores the target as the selected
 * target in the connection settings, then runs the shared connect-to-selected-server interactor.
 * Because andThen is used, the connect Single is subscribed only after the save completes. The
 * domain status is translated into this contract's Status. Errors from the connect step become
 * UnableToConnectFailure carrying the error's message.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerContract
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import io.reactivex.Completable
import io.reactivex.Single

class ConnectToProvidedTargetInteractor(
    private val connectToSelectedServerDomainInteractor: ConnectToSelectedServerContract.DomainInteractor,
    private val connectionSettings: ConnectionSettingsRepository
) : ConnectToProvidedTargetContract.Interactor {
    override fun execute(target: ConnectionTarget): Single<ConnectToProvidedTargetContract.Status> =
        connectionSettings.getConnectionSettings()
            .flatMapCompletable { persistSelectedTarget(target, it) }
            .andThen(
                connectToSelectedServerDomainInteractor.execute()
                    .map { toConnectStatus(it) }
                    .onErrorResumeNext {
                        // localizedMessage may be null, which the nullable reason accepts.
                        Single.just(ConnectToProvidedTargetContract.Status.UnableToConnectFailure(it.localizedMessage))
                    }
            )

    private fun persistSelectedTarget(
        target: ConnectionTarget,
        settings: ConnectionSettings
    ): Completable {
        // The settings object just read is changed and saved as a whole, so its other fields are
        // written back as they were read.
        settings.selectedTarget = target
        return connectionSettings.saveConnectionSettings(settings)
    }

    private fun toConnectStatus(status: ConnectToSelectedServerContract.Status): ConnectToProvidedTargetContract.Status =
        when (status) {
            ConnectToSelectedServerContract.Status.Success -> ConnectToProvidedTargetContract.Status.Success
            ConnectToSelectedServerContract.Status.NoNetworkFailure -> ConnectToProvidedTargetContract.Status.NoNetworkFailure
            ConnectToSelectedServerContract.Status.UserNotLoggedFailure -> ConnectToProvidedTargetContract.Status.UserNotLoggedFailure
            ConnectToSelectedServerContract.Status.VpnNotPreparedFailure -> ConnectToProvidedTargetContract.Status.VpnNotPreparedFailure
            is ConnectToSelectedServerContract.Status.UnableToConnectFailure -> ConnectToProvidedTargetContract.Status.UnableToConnectFailure(status.reason)
            // These three WireGuard account failures have no counterpart in this contract. They
            // collapse into UnableToConnectFailure with a null reason. Because this when is used
            // as the function result, it must cover every domain status, so any new one has to be
            // mapped here.
            ConnectToSelectedServerContract.Status.ExpiredWireGuardAccountFailure,
            ConnectToSelectedServerContract.Status.InvalidatedWireGuardAccountFailure,
            is ConnectToSelectedServerContract.Status.InvalidWireGuardApiResponseFailure ->
                ConnectToProvidedTargetContract.Status.UnableToConnectFailure()
        }
}
