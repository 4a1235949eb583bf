/*
 * Declares the disconnect operation, whose Single emits either Success or UnableDisconnectFailure
 * with a nullable reason.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import io.reactivex.Single

interface DisconnectFromVpnContract {

  interface Interactor {

    fun execute(): Single<Status>

  }

  sealed class Status {

    object Success : Status()

    data class UnableDisconnectFailure(val reason: String?) : Status()

  }
}
