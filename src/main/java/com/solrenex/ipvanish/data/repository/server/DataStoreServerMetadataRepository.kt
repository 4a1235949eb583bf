/*
 * Persists server metadata in an RxDataStore and converts between ServerMetadataProto and the
 * domain ServerMetadata, which here carries only the last update date. Writes go through
 * updateDataAsync, which passes the current proto to a builder transform. Any write error is
 * logged and replaced by a repository-specific failure. Reads map the stored proto to the domain
 * value.
 */
package com.solrenex.ipvanish.data.repository.server

import com.solrenex.ipvanish.data.ServerMetadataProto
import com.solrenex.ipvanish.data.util.datastore.RxDataStore
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository
import com.solrenex.ipvanish.domain.value.server.ServerMetadata
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class DataStoreServerMetadataRepository(private val dataStore: RxDataStore<ServerMetadataProto>) :
    ServerMetadataRepository {

    /**
     * Only lastUpdateDate is overwritten, and starting from toBuilder() keeps every other field of
     * the stored proto.
     */
    override fun saveServerMetadata(serverMetadata: ServerMetadata): Completable =
        dataStore.updateDataAsync {
            it.toBuilder()
                .setLastUpdateDate(serverMetadata.lastUpdateDate)
                .build()
        }
            .onErrorResumeNext { mapSaveError(it) }

    /**
     * clear() resets every field to its proto default, so a later read returns a ServerMetadata
     * built from the default lastUpdateDate.
     */
    override fun clearServerMetadata(): Completable =
        dataStore.updateDataAsync {
            it.toBuilder()
                .clear()
                .build()
        }
            .onErrorResumeNext { mapClearError(it) }

    /**
     * If data() completes without a value, a default ServerMetadata() is emitted instead of an
     * error.
     */
    override fun getServerMetadata(): Single<ServerMetadata> = dataStore
        .data()
        .map { toServerMetadata(it) }
        .toSingle(ServerMetadata())

    private companion object {

        fun toServerMetadata(proto: ServerMetadataProto): ServerMetadata =
            ServerMetadata(proto.lastUpdateDate)

        private fun mapSaveError(error: Throwable): Completable {
            Timber.e(error)

            return Completable.error(
                    ServerMetadataRepository.UnableToSaveServerMetadataFailure()
            )
        }

        private fun mapClearError(error: Throwable): Completable {
            Timber.e(error)
            return Completable.error(
                ServerMetadataRepository.UnableToClearServerMetadataFailure()
            )
        }
    }
}
