/*
 * Declares the contract for removing a server location from favorites, with a single Status result
 * that is success, an invalid location, or a removal failure.
 */
package com.solrenex.ipvanish.application.interactor.location.favorites

import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Single

interface RemoveServerLocationFromFavoritesContract {

    sealed class Status {

        object Success : Status()

        object InvalidServerLocationFailure : Status()

        /**
         * The cause is nullable, so a failure may be reported without a throwable.
         */
        data class UnableToRemoveFavoriteLocationFailure(val throwable: Throwable?) : Status()
    }

    interface Interactor {

        fun execute(serverLocation: ServerLocation): Single<Status>
    }

}
