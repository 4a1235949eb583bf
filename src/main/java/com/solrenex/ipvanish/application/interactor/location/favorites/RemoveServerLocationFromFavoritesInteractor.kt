/*
 * Removes a server location from favorites by converting it to a favorite location with the domain
 * converter and then deleting that location through the repository. The returned Single carries a
 * Status value. A failing removal is reported as a failure Status, while an error from the
 * converter passes through as an error signal.
 */
package com.solrenex.ipvanish.application.interactor.location.favorites

import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationContract
import com.solrenex.ipvanish.domain.repository.FavoritesRepository
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Single

internal class RemoveServerLocationFromFavoritesInteractor(
    private val favoritesRepository: FavoritesRepository,
    private val convertServerLocationToFavoriteLocationDomainInteractor: ConvertServerLocationToFavoriteLocationContract.DomainInteractor
) : RemoveServerLocationFromFavoritesContract.Interactor {

    /**
     * The repository is consulted only after a successful conversion, so an invalid location
     * short-circuits to InvalidServerLocationFailure.
     */
    override fun execute(serverLocation: ServerLocation): Single<RemoveServerLocationFromFavoritesContract.Status> =
        convertServerLocationToFavoriteLocationDomainInteractor
            .execute(serverLocation)
            .flatMap { status ->
                when (status) {
                    is ConvertServerLocationToFavoriteLocationContract.Status.Success -> removeFavoriteLocation(status.favoriteLocation)
                    // With no else branch, this when must name every converter Status, and the
                    // compiler enforces that.
                    ConvertServerLocationToFavoriteLocationContract.Status.InvalidServerLocationFailure ->
                        Single.just(RemoveServerLocationFromFavoritesContract.Status.InvalidServerLocationFailure)
                }
            }

    /**
     * andThen waits for the remove Completable to complete before emitting Success. A remove error
     * is caught and returned as UnableToRemoveFavoriteLocationFailure holding that error.
     */
    private fun removeFavoriteLocation(favoriteLocation: FavoriteLocation): Single<RemoveServerLocationFromFavoritesContract.Status> =
        favoritesRepository.remove(favoriteLocation)
            .andThen(Single.just<RemoveServerLocationFromFavoritesContract.Status>(RemoveServerLocationFromFavoritesContract.Status.Success))
            .onErrorResumeNext {
                Single.just(RemoveServerLocationFromFavoritesContract.Status.UnableToRemoveFavoriteLocationFailure(it))
            }

}
