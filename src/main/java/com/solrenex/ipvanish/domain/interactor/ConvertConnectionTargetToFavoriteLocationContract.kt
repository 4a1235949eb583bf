package com.solrenex.ipvanish.domain.interactor

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import io.reactivex.Single

/**
 * Pairs the result type with the interactor that turns a connection target into a favorite.
 */
interface ConvertConnectionTargetToFavoriteLocationContract {
    /**
     * Both outcomes arrive as Status values, so callers branch on the type instead of on Single
     * errors.
     */
    sealed class Status {
        data class Success(val favoriteLocation: FavoriteLocation): Status()
        /**
         * Returned for targets that cannot be stored as favorites.
         */
        object InvalidConnectionTargetFailure: Status()
    }

    interface DomainInteractor {
        fun execute(connectionTarget: ConnectionTarget): Single<Status>
    }
}
