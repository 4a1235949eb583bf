/*
 * Defines the result of loading one city's servers: the servers together with the selected
 * connection target, or a failure when they cannot be retrieved.
 */
package com.solrenex.ipvanish.application.interactor.location

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Single

interface RetrieveCityServersContract {
    sealed class Status {
        class Success(val serverList: List<ServerLocation.Server>, val selectedTarget: ConnectionTarget) : Status()
        object UnableToRetrieveCityServersFailure : Status()
    }

    interface Interactor {
        fun execute(cityLocation: ServerLocation.City): Single<Status>
    }
}
