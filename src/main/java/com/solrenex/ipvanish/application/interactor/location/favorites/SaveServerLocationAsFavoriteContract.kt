/*
 * Declares the save-server-location-as-favorite interactor and its three result statuses;
 * UnableToCompleteFailure may carry a cause, which defaults to null.
 */
package com.solrenex.ipvanish.application.interactor.location.favorites

import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Single

interface SaveServerLocationAsFavoriteContract {

    interface Interactor {

        fun execute(serverLocation: ServerLocation): Single<Status>
    }

    sealed class Status {

        object Success : Status()

        data class UnableToCompleteFailure(val throwable: Throwable? = null) : Status()

        object InvalidServerLocationFailure : Status()

    }

}
