/*
 * Removes a connection target from favorites in two steps: the domain converter first turns it
 * into a favorite location, then the repository removes that location. Results travel as Status
 * values inside the returned Single. Repository errors become a failure Status instead of an error
 * signal, but errors raised by the converter are not caught here and still reach the subscriber as
 * errors.
 */
package com.solrenex.ipvanish.application.interactor.location.favorites

import com.solrenex.ipvanish.domain.interactor.ConvertConnectionTargetToFavoriteLocationContract
import com.solrenex.ipvanish.domain.repository.FavoritesRepository
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import io.reactivex.Single

internal class RemoveConnectionTargetFromFavoritesInteractor(
    private val favoritesRepository: FavoritesRepository,
    private val convertConnectionTargetToFavoriteLocationDomainInteractor: ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor
) : RemoveConnectionTargetFromFavoritesContract.Interactor {

    /**
     * Removal starts only after the converter emits Success, so an invalid target never reaches
     * the repository.
     */
    override fun execute(connectionTarget: ConnectionTarget): Single<RemoveConnectionTargetFromFavoritesContract.Status> =
        convertConnectionTargetToFavoriteLocationDomainInteractor
            .execute(connectionTarget)
            .flatMap { status ->
                when (status) {
                    is ConvertConnectionTargetToFavoriteLocationContract.Status.Success -> removeFavoriteLocation(status.favoriteLocation)
                    // This when has no else branch, so it must cover every converter Status;
                    // adding a status there stops this file from compiling until it is handled.
                    ConvertConnectionTargetToFavoriteLocationContract.Status.InvalidConnectionTargetFailure ->
                        Single.just(RemoveConnectionTargetFromFavoritesContract.Status.InvalidConnectionTargetFailure)
                }
            }

    /**
     * Success is emitted only after the remove Completable completes. Any error from remove is
     * wrapped, with its throwable, in UnableToRemoveFavoriteLocationFailure.
     */
    private fun removeFavoriteLocation(favoriteLocation: FavoriteLocation): Single<RemoveConnectionTargetFromFavoritesContract.Status> =
        favoritesRepository.remove(favoriteLocation)
            .andThen(Single.just<RemoveConnectionTargetFromFavoritesContract.Status>(RemoveConnectionTargetFromFavoritesContract.Status.Success))
            .onErrorResumeNext {
                Single.just(RemoveConnectionTargetFromFavoritesContract.Status.UnableToRemoveFavoriteLocationFailure(it))
            }

}
