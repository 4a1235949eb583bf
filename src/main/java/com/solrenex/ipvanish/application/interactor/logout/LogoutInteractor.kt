/*
 * Logs the user out by running a fixed chain of Completable steps: drop the VPN connection, log
 * out through the login gateway, clear billing credentials, server metadata, and connection and
 * protocol settings, cancel background work, then clear the purchases configuration. Each step
 * starts only after the one before it completes. The first error stops the chain, so earlier steps
 * stay done and later ones never run. That error is then turned into a Status, so the returned
 * Single reports failures as values rather than as errors.
 */
package com.solrenex.ipvanish.application.interactor.logout

import com.solrenex.ipvanish.domain.gateway.LoginGateway
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.gateway.workers.WorkManagerGateway
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository

import io.reactivex.Completable
import io.reactivex.Single

class LogoutInteractor(
    private val connectivityGateway: VpnConnectivityGateway,
    private val billingCredentialsRepository: BillingCredentialsRepository,
    private val serverMetadataRepository: ServerMetadataRepository,
    private val connectionSettingsRepository: ConnectionSettingsRepository,
    private val protocolSettingsRepository: ProtocolSettingsRepository,
    private val workManagerGateway: WorkManagerGateway,
    private val purchasesGateway: PurchasesGateway,
    private val loginGateway: LoginGateway
) : LogoutContract.Interactor
{
    // Completable.defer holds back each private method until its turn in the chain, so no later
    // step's Completable is built if an earlier step fails. Example: if clearing server metadata
    // fails with UnableToClearServerMetadataFailure, billing credentials are already cleared,
    // connection and protocol settings stay untouched, and the Single emits
    // ClearServerMetadataFailure.
    override fun execute(): Single<LogoutContract.Status> =
        connectivityGateway.disconnect()
            .andThen(Completable.defer(::logout))
            .andThen(Completable.defer(::clearBillingCredentials))
            .andThen(Completable.defer(::clearServerMetadata))
            .andThen(Completable.defer(::clearConnectionSettings))
            .andThen(Completable.defer(::clearProtocolSettings))
            .andThen(Completable.defer(::cancelAllWork))
            .andThen(Completable.defer(::clearPurchasesConfiguration))
            .andThen(Single.just<LogoutContract.Status>(LogoutContract.Status.Success))
            .onErrorResumeNext(::mapLogoutFailure)

    private fun clearBillingCredentials(): Completable = billingCredentialsRepository.clearBillingCredentials()

    private fun clearServerMetadata(): Completable = serverMetadataRepository.clearServerMetadata()

    private fun clearConnectionSettings(): Completable = connectionSettingsRepository.clearConnectionSettings()

    private fun clearProtocolSettings(): Completable = protocolSettingsRepository.clearProtocolSettings()

    private fun clearPurchasesConfiguration(): Completable = purchasesGateway.clearConfiguration()

    // A failure to cancel background work does not stop the logout
    private fun cancelAllWork(): Completable = workManagerGateway.cancelAllWork().onErrorComplete()

    private fun logout(): Completable = loginGateway.logout()

    // Maps a step's error to its Status by type, and a throwable of any type not listed ends as
    // UnableToCompleteFailure. Only the connectivity case keeps the throwable. Errors from
    // cancelling work never get here, because cancelAllWork completes instead of failing.
    private fun mapLogoutFailure(throwable: Throwable): Single<LogoutContract.Status> =
        when (throwable) {
            is VpnConnectivityGateway.InternalServerFailure -> Single.just(LogoutContract.Status.ConnectivityFailure(throwable))
            is BillingCredentialsRepository.ClearUserCredentialsFailure -> Single.just(LogoutContract.Status.ClearBillingCredentialsFailure)
            is ServerMetadataRepository.UnableToClearServerMetadataFailure -> Single.just(LogoutContract.Status.ClearServerMetadataFailure)
            is ConnectionSettingsRepository.UnableToClearConnectionSettingsFailure -> Single.just(LogoutContract.Status.ClearConnectionSettingsFailure)
            is ProtocolSettingsRepository.UnableToClearProtocolSettingsFailure -> Single.just(LogoutContract.Status.ClearProtocolSettingsFailure)
            is PurchasesGateway.UnableToClearConfigurationFailure -> Single.just(LogoutContract.Status.ClearPurchasesConfigurationFailure)
            else -> Single.just(LogoutContract.Status.UnableToCompleteFailure)
        }
}
