/*
 * Declares the contract for clearing every stored split-tunnel web address, which resolves to
 * Success or to a failure that carries the error.
 */
package com.solrenex.ipvanish.application.interactor.tunneling

import io.reactivex.Single

interface RemoveAllSplitTunnelWebAddressesContract {
    interface Interactor {

        fun execute() : Single<Status>
    }

    sealed class Status {
        object Success  : Status()
        data class UnableToRemoveAllSplitTunnelWebAddressesFailure(val throwable: Throwable) : Status()
    }
}
