/*
 * Declares the save-connection-target-as-favorite interactor and its three possible result
 * statuses; UnableToCompleteFailure may carry a cause, which defaults to null.
 */
package com.solrenex.ipvanish.application.interactor.location.favorites

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import io.reactivex.Single

interface SaveConnectionTargetAsFavoriteContract {

    interface Interactor {

        fun execute(connectionTarget: ConnectionTarget): Single<Status>
    }

    sealed class Status {

        object Success : Status()

        data class UnableToCompleteFailure(val throwable: Throwable? = null) : Status()

        object InvalidConnectionTargetFailure : Status()

    }

}
