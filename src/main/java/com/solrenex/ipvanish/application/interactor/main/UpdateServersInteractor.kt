/*
 * Updates the server list only when the stored last update time is at least 25 minutes old, then
 * records the new time. The stored metadata is read and compared with the clock. Any error along
 * the way is logged and turned into a failure Status instead of an error.
 */
package com.solrenex.ipvanish.application.interactor.main

import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository
import com.solrenex.ipvanish.domain.value.server.ServerMetadata

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Calendar

import timber.log.Timber

// Minimum time between two server list updates
private const val TWENTY_FIVE_MINUTES_MILLISECONDS = 25 * 60 * 1000L

class UpdateServersInteractor(
    private val serversGateway: ExternalServersGateway,
    private val serverMetadataRepository: ServerMetadataRepository
) : UpdateServersContract.Interactor
{
    override fun execute() =
        serverMetadataRepository.getServerMetadata()
            .flatMap(::updateServersIfStale)
            .onErrorResumeNext(::mapUpdateFailure)

    private fun updateServersIfStale(serverMetadata: ServerMetadata): Single<UpdateServersContract.Status>
    {
        val currentTimeMillis = Calendar.getInstance().timeInMillis

        // Example: a last update at 1,000,000 ms and now at 2,500,000 ms gives 1,500,000, exactly
        // 25 minutes, so the update runs, while at 2,499,999 it is skipped. A stored time ahead of
        // the clock gives a negative gap and also skips.
        return if (currentTimeMillis - serverMetadata.lastUpdateDate >= TWENTY_FIVE_MINUTES_MILLISECONDS)
        {
            serversGateway.updateServers()
                .andThen(Completable.defer(::saveServerUpdateTime))
                .andThen(Single.just<UpdateServersContract.Status>(UpdateServersContract.Status.ServersUpdatedSuccess))
        }
        else
        {
            Single.just(UpdateServersContract.Status.NoServersUpdateNeededSuccess)
        }
    }

    // Runs only after updateServers completes, so a failed update keeps the old time and the next
    // call tries again. The saved time is read when the save runs, not when execute started.
    private fun saveServerUpdateTime() =
        serverMetadataRepository.saveServerMetadata(ServerMetadata(Calendar.getInstance().timeInMillis))

    // A save failure means the servers were updated but the old time remains, so the next call
    // updates again. Every other error type becomes UpdateServersFailure.
    private fun mapUpdateFailure(throwable: Throwable): Single<UpdateServersContract.Status>
    {
        Timber.e(throwable, "Failed to refresh servers")

        return Single.just(
            when (throwable)
            {
                is ServerMetadataRepository.UnableToSaveServerMetadataFailure -> UpdateServersContract.Status.SaveServerUpdateTimeFailure
                else -> UpdateServersContract.Status.UpdateServersFailure
            })
    }
}
