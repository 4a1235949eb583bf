/*
 * Defines how a VPN connectivity change is reported to analytics. An interactor takes one
 * VpnConnectivityStatus and emits a single Status, and the Event types carry what gets logged: the
 * resolved server for a success, or the selected target for an error.
 */
package com.solrenex.ipvanish.application.interactor.analytics

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.settings.Protocol

import io.reactivex.Single

interface ReportVpnConnectionContract {

    interface Interactor {
        fun execute(connectivityStatus: VpnConnectivityStatus): Single<Status>
    }

    /**
     * Result of one report; the failure case holds the throwable as a value, so callers read
     * errors from the emitted Status rather than from an errored Single.
     */
    sealed class Status {

        object Success : Status()

        object NothingToReport : Status()

        data class UnableToReportVpnConnectionFailure(val throwable: Throwable) : Status()
    }

    sealed class Event {

        data class SuccessfulConnectionEvent(
            val server: ServerLocation.Server,
            val protocol: Protocol
        ) : Event()

        /**
         * Unlike the success event, this holds a ConnectionTarget taken from settings rather than
         * a server, because the error path looks up no connected server.
         */
        data class VpnConnectionErrorEvent(
            val target: ConnectionTarget,
            val protocol: Protocol
        ) : Event()
    }
}
