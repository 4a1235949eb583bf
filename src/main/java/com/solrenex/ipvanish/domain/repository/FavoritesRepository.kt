/*
 * SaveFavoriteLocationDomainInteractor depends on this contract: it calls read before save and
 * treats an empty or failed read as no favorites. Every write returns a Completable, and the
 * nested failures name an error for each operation.
 */
package com.solrenex.ipvanish.domain.repository

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * A repository that stores favorite locations information
 */
interface FavoritesRepository {
    /**
     * Returns a Maybe, so callers must handle completion with no list.
     */
    fun read(): Maybe<List<FavoriteLocation>>
    fun save(favoriteLocation: FavoriteLocation): Completable
    fun remove(favoriteLocation: FavoriteLocation): Completable
    fun update(favoriteLocation: FavoriteLocation): Completable

    class InvalidFavoriteLocation(message: String) : Failure(message)
    /**
     * Uses a fixed message when given null, while the remove, read and update failures fall back
     * to an empty string.
     */
    class FavoriteLocationNotFound(message: String? = null) : Failure(message ?: "Favorite server not found")
    class UnableToSaveFavoriteLocationFailure(message: String) : Failure(message)
    class UnableToRemoveFavoriteLocationFailure(message: String? = null) : Failure(message ?: "")
    class UnableToReadFavoriteLocationFailure(message: String? = null) : Failure(message ?: "")
    class UnableToUpdateFavoriteLocationFailure(message: String? = null) : Failure(message ?: "")
}
