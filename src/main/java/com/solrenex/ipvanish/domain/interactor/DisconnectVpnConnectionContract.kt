/*
 * Declares disconnecting: execute emits Success, or UnableDisconnectFailure with a reason that may
 * be null.
 */
package com.solrenex.ipvanish.domain.interactor

import io.reactivex.Single

interface DisconnectVpnConnectionContract {
    interface DomainInteractor {
        fun execute(): Single<Status>
    }

    sealed class Status {
        object Success: Status()
        data class UnableDisconnectFailure(val reason: String?): Status()
    }
}
