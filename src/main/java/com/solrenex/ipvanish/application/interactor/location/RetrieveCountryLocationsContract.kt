/*
 * Defines the result types for listing countries: an Interactor whose execute emits one Status,
 * which is either Success (the countries, the saved connection target and the favorite countries)
 * or one of two failure objects.
 */
package com.solrenex.ipvanish.application.interactor.location

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Single

interface RetrieveCountryLocationsContract {

    interface Interactor {

        fun execute(): Single<Status>

    }

    sealed class Status {

        class Success(
                val countryLocationsList: List<ServerLocation.Country>,
                val savedTarget: ConnectionTarget,
                val favoriteCountries: List<FavoriteLocation>
        ) : Status()

        object UnableToRetrieveCountryLocationsFailure : Status()

        object UnableToRetrieveSelectedServerFailure : Status()

    }

}
