/*
 * Defines an interactor whose execute emits one Status, a sealed result that is either success or
 * one specific failure.
 */
package com.solrenex.ipvanish.domain.interactor

import io.reactivex.Single

interface ConnectToSelectedServerContract {
    interface DomainInteractor {
        fun execute(): Single<Status>
    }

    /**
     * Because Status is sealed, a when over it can be exhaustive; only two failures carry detail,
     * and both values are nullable.
     */
    sealed class Status {
        object Success : Status()
        object UserNotLoggedFailure : Status()
        object NoNetworkFailure : Status()
        object VpnNotPreparedFailure : Status()
        data class UnableToConnectFailure(val reason: String?) : Status()
        object InvalidatedWireGuardAccountFailure : Status()
        object ExpiredWireGuardAccountFailure : Status()
        data class InvalidWireGuardApiResponseFailure(val errorCode: String?) : Status()
    }
}
