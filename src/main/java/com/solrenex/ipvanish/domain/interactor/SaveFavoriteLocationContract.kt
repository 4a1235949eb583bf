/*
 * Declares saving a favorite: execute emits Success, or UnableToCompleteFailure whose cause is
 * optional and defaults to null.
 */
package com.solrenex.ipvanish.domain.interactor

import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import io.reactivex.Single

interface SaveFavoriteLocationContract {
    sealed class Status {
        object Success : Status()
        data class UnableToCompleteFailure(val throwable: Throwable? = null) : Status()
    }

    interface DomainInteractor {
        fun execute(favoriteLocation: FavoriteLocation): Single<Status>
    }
}
