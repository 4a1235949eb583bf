/*
 * Contract for connecting to a ConnectionTarget the caller supplies. execute returns a Single of
 * Status, and UnableToConnectFailure may carry reason text, which defaults to null.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import io.reactivex.Single

interface ConnectToProvidedTargetContract {

    interface Interactor {
        fun execute(target: ConnectionTarget): Single<Status>
    }

    sealed class Status {
        object Success : Status()
        object UserNotLoggedFailure : Status()
        object NoNetworkFailure : Status()
        object VpnNotPreparedFailure : Status()
        data class UnableToConnectFailure(val reason: String? = null) : Status()
    }
}
