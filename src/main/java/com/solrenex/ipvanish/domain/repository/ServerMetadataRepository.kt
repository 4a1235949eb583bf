/*
 * Declares reactive storage for server metadata, which is read as a Single and saved or cleared as
 * a Completable. Both failures take no arguments and carry fixed messages.
 */
package com.solrenex.ipvanish.domain.repository

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.server.ServerMetadata
import io.reactivex.Completable
import io.reactivex.Single

interface ServerMetadataRepository {
    fun getServerMetadata(): Single<ServerMetadata>
    fun saveServerMetadata(serverMetadata: ServerMetadata): Completable
    fun clearServerMetadata(): Completable

    class UnableToSaveServerMetadataFailure : Failure("Unable to save server metadata")
    class UnableToClearServerMetadataFailure : Failure("Unable to clear server metadata")
}
