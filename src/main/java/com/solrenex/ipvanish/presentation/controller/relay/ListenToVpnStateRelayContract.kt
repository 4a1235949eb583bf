/*
 * Defines the relay's stream and the closed set of responses it can emit: four VPN states, with
 * Connected carrying a possibly null server, plus a wrapper for a failure of the status stream.
 */
package com.solrenex.ipvanish.presentation.controller.relay

import com.solrenex.ipvanish.domain.value.server.ServerLocation

import io.reactivex.Flowable

interface ListenToVpnStateRelayContract {

    interface Relay {
        val response: Flowable<Response>
    }

    sealed class Response {
        data class Connected(val server: ServerLocation.Server?) : Response()
        object Connecting : Response()
        object Disconnected : Response()
        object VpnError : Response()
        data class UnableToListenVpnState(val error: Throwable) : Response()
    }
}
