/*
 * Defines the city list result: on success it holds the cities, the user's favourite cities and
 * the saved connection target; otherwise it is one failure for cities that could not be retrieved.
 */
package com.solrenex.ipvanish.application.interactor.location

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Single

interface RetrieveCityLocationsContract {
    sealed class Status {
        class Success(val cityLocationsList: List<ServerLocation.City>, val favoriteCities: List<FavoriteLocation>, val savedTarget: ConnectionTarget) : Status()
        object UnableToRetrieveCityLocationsFailure : Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }
}
