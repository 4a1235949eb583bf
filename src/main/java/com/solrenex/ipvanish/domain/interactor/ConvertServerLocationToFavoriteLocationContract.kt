/*
 * Declares how a ServerLocation becomes a favorite: execute returns a Single emitting Success with
 * the favorite, or InvalidServerLocationFailure when it cannot be converted.
 */
package com.solrenex.ipvanish.domain.interactor

import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Single

interface ConvertServerLocationToFavoriteLocationContract {
    sealed class Status {
        data class Success(val favoriteLocation: FavoriteLocation): Status()
        object InvalidServerLocationFailure: Status()
    }

    interface DomainInteractor {
        fun execute(serverLocation: ServerLocation): Single<Status>
    }
}
