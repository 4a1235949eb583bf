/*
 * Declares the contract for toggling the VPN, where one call either connects or disconnects and
 * reports the result as a status.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import io.reactivex.Single

interface ToggleVpnConnectionContract {

    sealed class Status {
        object Success : Status()

        object UserNotLoggedFailure : Status()

        object NoNetworkFailure : Status()

        object VpnNotPreparedFailure : Status()

        /**
         * Only the disconnect path produces this case, while the remaining failure cases come from
         * the connect path.
         */
        data class UnableDisconnectFailure(
            val reason: String?
        ) : Status()

        data class UnableToConnectFailure(
            val reason: String?
        ) : Status()

        object InvalidatedWireGuardAccountFailure : Status()

        object ExpiredWireGuardAccountFailure : Status()

        data class InvalidWireGuardApiResponseFailure(
            val errorCode: String?
        ) : Status()
    }

    interface Interactor {

        fun execute(): Single<Status>
    }
}
