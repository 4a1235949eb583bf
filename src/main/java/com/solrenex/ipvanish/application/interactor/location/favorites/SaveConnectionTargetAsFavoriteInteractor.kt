/*
 * Converts a connection target into a favorite location and saves it, mapping each domain status
 * into this contract's Status. A successful conversion leads to saving, and an invalid target
 * returns InvalidConnectionTargetFailure without saving anything. A save result becomes Success or
 * UnableToCompleteFailure, carrying the save's throwable. Errors signalled by the Singles
 * themselves are not mapped and reach the caller as errors.
 */
package com.solrenex.ipvanish.application.interactor.location.favorites

import com.solrenex.ipvanish.domain.interactor.ConvertConnectionTargetToFavoriteLocationContract
import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationContract
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import io.reactivex.Single

class SaveConnectionTargetAsFavoriteInteractor(
    private val saveFavoriteLocationDomainInteractor: SaveFavoriteLocationContract.DomainInteractor,
    private val convertConnectionTargetToFavoriteLocationDomainInteractor: ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor
) : SaveConnectionTargetAsFavoriteContract.Interactor {

    override fun execute(connectionTarget: ConnectionTarget): Single<SaveConnectionTargetAsFavoriteContract.Status> {
        return convertConnectionTargetToFavoriteLocationDomainInteractor.execute(connectionTarget)
            .flatMap { convertStatusToSave(it) }
    }

    private fun convertStatusToSave(
        status: ConvertConnectionTargetToFavoriteLocationContract.Status
    ): Single<SaveConnectionTargetAsFavoriteContract.Status> {
        // Used as an expression, this when must cover every conversion status, so a new status
        // does not compile until a branch is added here.
        return when (status) {
            is ConvertConnectionTargetToFavoriteLocationContract.Status.Success -> {
                saveLocation(status.favoriteLocation)
            }
            ConvertConnectionTargetToFavoriteLocationContract.Status.InvalidConnectionTargetFailure -> {
                Single.just(SaveConnectionTargetAsFavoriteContract.Status.InvalidConnectionTargetFailure)
            }
        }
    }

    private fun saveLocation(
        favoriteLocation: FavoriteLocation
    ): Single<SaveConnectionTargetAsFavoriteContract.Status> {
        return saveFavoriteLocationDomainInteractor.execute(favoriteLocation)
            .flatMap { mapSaveStatus(it) }
    }

    private fun mapSaveStatus(
        status: SaveFavoriteLocationContract.Status
    ): Single<SaveConnectionTargetAsFavoriteContract.Status> {
        // Exhaustive in the same way as the conversion mapping; a new save status needs a branch
        // before this compiles.
        return when (status) {
            is SaveFavoriteLocationContract.Status.Success -> {
                Single.just(SaveConnectionTargetAsFavoriteContract.Status.Success)
            }
            is SaveFavoriteLocationContract.Status.UnableToCompleteFailure -> {
                Single.just(
                    SaveConnectionTargetAsFavoriteContract.Status.UnableToCompleteFailure(status.throwable)
                )
            }
        }
    }
}
