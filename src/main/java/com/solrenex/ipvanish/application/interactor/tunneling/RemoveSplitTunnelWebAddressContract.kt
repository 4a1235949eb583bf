/*
 * Declares the contract for removing one split-tunnel web address, which resolves to either
 * Success or a failure that wraps the error.
 */
package com.solrenex.ipvanish.application.interactor.tunneling

import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import io.reactivex.Single

interface RemoveSplitTunnelWebAddressContract {
    interface Interactor {

        fun execute(webAddress: WebAddress) : Single<Status>
    }

    sealed class Status {
        object Success  : Status()
        data class UnableToRemoveSplitTunnelWebAddressFailure(val throwable: Throwable) : Status()
    }
}
