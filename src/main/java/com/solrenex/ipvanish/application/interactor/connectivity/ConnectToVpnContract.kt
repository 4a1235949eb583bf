/*
 * Contract for connecting the VPN without a target argument. execute returns a Single of Status,
 * which adds three WireGuard account failures to the provided-target statuses; one of them carries
 * a nullable error code.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import io.reactivex.Single

interface ConnectToVpnContract {

    interface Interactor {
        fun execute(): Single<Status>
    }

    sealed class Status {
        object Success : Status()
        object UserNotLoggedFailure : Status()
        object NoNetworkFailure : Status()
        object VpnNotPreparedFailure : Status()
        data class UnableToConnectFailure(val reason: String?) : Status()
        data class InvalidWireGuardApiResponseFailure(val errorCode: String?) : Status()
        object InactiveWireGuardAccountFailure : Status()
        object ExpiredWireGuardAccountFailure : Status()
    }
}
