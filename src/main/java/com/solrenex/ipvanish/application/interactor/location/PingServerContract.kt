/*
 * Defines per-server ping outcomes: a measured ping, or a failure naming the server. The
 * interactor streams one status per resolved address as a Flowable.
 */
package com.solrenex.ipvanish.application.interactor.location

import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.server.ServerPing
import io.reactivex.Flowable

interface PingServerContract {
    sealed class Status {
        data class Success(val serverPing: ServerPing) : Status()
        data class UnableToPingServersFailure(val serverLocation: ServerLocation.Server) : Status()
    }

    interface Interactor {
        fun execute(serverLocationList: List<ServerLocation.Server>): Flowable<Status>
    }
}
