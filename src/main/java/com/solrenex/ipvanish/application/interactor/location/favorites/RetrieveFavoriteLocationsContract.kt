/*
 * Declares the contract for loading favorite locations, where success bundles the list with a
 * saved connection target.
 */
package com.solrenex.ipvanish.application.interactor.location.favorites

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import io.reactivex.Single

interface RetrieveFavoriteLocationsContract {

    sealed class Status {

        data class Success(
            val favoriteLocations: List<FavoriteLocation>,
            val savedTarget: ConnectionTarget
        ) : Status()

        /**
         * The throwable is nullable, so a retrieval failure may arrive without a cause.
         */
        data class UnableToRetrieveFavoriteLocationFailure(val throwable: Throwable?) : Status()
    }

    interface Interactor {

        fun execute(): Single<Status>
    }

}
