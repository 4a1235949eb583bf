/*
 * Declares the contract for reading how long the VPN has been connected, as either a Success
 * status with the time or a failure status.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import io.reactivex.Single

interface RetrieveTimeConnectedToVpnContract {

    sealed class Status {
        data class Success(
                val timeConnected: Long
        ) : Status()

        data class UnableToRetrieveTimeConnectedFailure(
                val message: String?
        ) : Status()
    }

    interface Interactor {

        fun execute(): Single<Status>
    }
}
