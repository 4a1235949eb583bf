/*
 * Defines the streaming VPN state contract, whose Connected status may carry the server in use or
 * none.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Flowable

interface ListenToVpnStateContract {

  interface Interactor {

    fun execute(): Flowable<Status>

  }

  sealed class Status {
    object Connecting : Status()
    data class Connected(val server: ServerLocation.Server? = null) : Status()
    object Disconnected : Status()
    object VpnError : Status()
  }

}
