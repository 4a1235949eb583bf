/*
 * Declares the contract for removing a connection target from favorites, where the interactor
 * answers once with a Status that is either success or one of two failures.
 */
package com.solrenex.ipvanish.application.interactor.location.favorites

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import io.reactivex.Single

interface RemoveConnectionTargetFromFavoritesContract {

    sealed class Status {

        object Success : Status()

        object InvalidConnectionTargetFailure : Status()

        /**
         * The throwable is nullable, so this failure may carry no cause.
         */
        data class UnableToRemoveFavoriteLocationFailure(val throwable: Throwable?) : Status()
    }

    interface Interactor {

        fun execute(connectionTarget: ConnectionTarget): Single<Status>
    }

}
