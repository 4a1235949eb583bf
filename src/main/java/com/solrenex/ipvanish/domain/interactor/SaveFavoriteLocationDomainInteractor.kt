/*
 * Saves a favorite location only when no matching entry is already stored, and reports the outcome
 * as a Status value instead of an error. execute reads the stored list and checks it with the city
 * or country rule. It then calls saveLocation, which writes through the repository and maps
 * success or failure to a Status.
 */
package com.solrenex.ipvanish.domain.interactor

import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationContract.Status
import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationContract.Status.UnableToCompleteFailure
import com.solrenex.ipvanish.domain.repository.FavoritesRepository
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation.City
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation.Country
import io.reactivex.Single
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SaveFavoriteLocationDomainInteractor(private val favoritesRepository: FavoritesRepository) :
    SaveFavoriteLocationContract.DomainInteractor {

    /**
     * An empty Maybe from read makes toSingle fail, and onErrorReturn turns that and any read
     * error into an empty list, so the first favorite can still be saved. The final
     * onErrorResumeNext maps any remaining error to UnableToCompleteFailure.
     */
    override fun execute(favoriteLocation: FavoriteLocation): Single<SaveFavoriteLocationContract.Status> =
        favoritesRepository.read()
            .toSingle()
            .onErrorReturn { emptyList() }
            .flatMap { favoriteLocations ->
                // A location may only be saved once
                val isValid = when (favoriteLocation) {
                    is City -> isTargetCityValid(favoriteLocations, favoriteLocation)
                    is Country -> isTargetCountryValid(favoriteLocations, favoriteLocation)
                }
                if (isValid) {
                    saveLocation(favoriteLocation)
                } else {
                    // A duplicate gives a failure with no cause, while a failed save carries its
                    // throwable.
                    Single.just<Status>(UnableToCompleteFailure())
                }
            }
            .onErrorResumeNext { Single.just<Status>(UnableToCompleteFailure()) }

    private fun isTargetCityValid(
        favoriteLocations: List<FavoriteLocation>,
        target: City
    ): Boolean =
        favoriteLocations.none {
            // A city is a duplicate only if both name and countryCode match, so the same name
            // under another country code is accepted.
            it is City && it.name == target.name && it.countryCode == target.countryCode
        }

    private fun isTargetCountryValid(
        favoriteLocations: List<FavoriteLocation>,
        target: Country
    ): Boolean =
        favoriteLocations.none {
            it is Country && it.code == target.code
        }


    private fun saveLocation(favoriteLocation: FavoriteLocation): Single<Status> =
        favoritesRepository.save(favoriteLocation)
            .andThen(Single.just<Status>(Status.Success))
            .onErrorResumeNext { Single.just<Status>(UnableToCompleteFailure(it)) }
}
