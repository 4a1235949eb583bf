/*
 * Refreshes the server list only when billing credentials exist, then stores the refresh time.
 * execute checks whether the credentials source is empty: empty gives UserNotAuthenticatedFailure,
 * otherwise servers are updated, the timestamp is saved and Success is returned. Errors from the
 * update become Failure, and errors while reading credentials become UserNotAuthenticatedFailure.
 */
package com.solrenex.ipvanish.application.interactor.refreshservers

import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository
import com.solrenex.ipvanish.domain.value.server.ServerMetadata
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.Calendar

class RefreshServersInteractor(
    private val billingCredentialsRepository: BillingCredentialsRepository,
    private val externalServersGateway: ExternalServersGateway,
    private val serverMetadataRepository: ServerMetadataRepository
) : RefreshServersContract.Interactor {
    /**
     * Any error, whatever its kind, is reported as not authenticated, and the throwable is
     * dropped.
     */
    private fun mapToNotAuthenticatedFailure(it: Throwable): SingleSource<out RefreshServersContract.Status> =
        Single.just<RefreshServersContract.Status>(RefreshServersContract.Status.UserNotAuthenticatedFailure)

    /**
     * The caller defers this call, so the timestamp is taken when the update completes and not
     * when the chain is built.
     */
    private fun saveServerMetadataTimestamp(): CompletableSource {
        val timestamp: Long = Calendar.getInstance().timeInMillis
        return serverMetadataRepository.saveServerMetadata(ServerMetadata(timestamp))
            // errors while saving the metadata are ignored
            .onErrorComplete()
    }

    /**
     * Save errors are swallowed, so a failed save still yields Success.
     */
    private fun handleBillingEmptyState(isEmpty: Boolean): SingleSource<out RefreshServersContract.Status> =
        if (isEmpty) Single.just<RefreshServersContract.Status>(RefreshServersContract.Status.UserNotAuthenticatedFailure)
        else externalServersGateway.updateServers()
            .andThen(Completable.defer(this::saveServerMetadataTimestamp))
            .andThen(Single.just<RefreshServersContract.Status>(RefreshServersContract.Status.Success))
            .onErrorReturn { RefreshServersContract.Status.Failure(it) }

    /**
     * Updates servers through the external servers gateway
     *
     * @see RefreshServersContract.Status
     */
    override fun execute(): Single<RefreshServersContract.Status> =
        billingCredentialsRepository.getBillingCredentials()
            .isEmpty()
            .flatMap(this::handleBillingEmptyState)
            .onErrorResumeNext(this::mapToNotAuthenticatedFailure)
}
