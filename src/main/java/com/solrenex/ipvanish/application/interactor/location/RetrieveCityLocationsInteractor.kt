/*
 * Fetches city locations, favourites and connection settings, combines them with zipTriple, and
 * wraps the result in a Success status. Favourites degrade to an empty list on any problem. Only
 * the gateway's city-retrieval failure becomes a failure status; other errors reach the caller as
 * errors.
 */
package com.solrenex.ipvanish.application.interactor.location

import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.repository.FavoritesRepository
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.util.zipTriple
import io.reactivex.Single

class RetrieveCityLocationsInteractor(
        private val serverGateway: ExternalServersGateway,
        private val favoritesRepository: FavoritesRepository,
        private val connectionSettingsRepository: ConnectionSettingsRepository
) : RetrieveCityLocationsContract.Interactor {

    override fun execute(): Single<RetrieveCityLocationsContract.Status> {
        val cityLocations = serverGateway.retrieveCityLocations()
        // An empty favourites Maybe makes toSingle fail, and the fallback then supplies an empty
        // list, so missing or unreadable favourites never block the city list.
        val favoriteLocations = favoritesRepository.read().toSingle()
                .onErrorResumeNext { Single.just(emptyList<FavoriteLocation>()) }
        val connectionSettings = connectionSettingsRepository.getConnectionSettings()

        // Favourites are filtered to city entries, so any other favourite types are dropped from
        // the result.
        return cityLocations.zipTriple(favoriteLocations, connectionSettings)
                .flatMap { results ->
                    Single.just<RetrieveCityLocationsContract.Status>(
                            RetrieveCityLocationsContract.Status.Success(
                                    results.first,
                                    results.second.filterIsInstance<FavoriteLocation.City>(),
                                    results.third.selectedTarget
                            )
                    )
                }
                .onErrorResumeNext { throwable ->
                    if (throwable is ExternalServersGateway.UnableToRetrieveCityLocationsFailure)
                        // Only this gateway failure maps to a status; a settings read error or any
                        // other throwable propagates as a Single error.
                        Single.just<RetrieveCityLocationsContract.Status>(RetrieveCityLocationsContract.Status.UnableToRetrieveCityLocationsFailure)
                    else Single.error<RetrieveCityLocationsContract.Status>(throwable)
                }
    }
}
