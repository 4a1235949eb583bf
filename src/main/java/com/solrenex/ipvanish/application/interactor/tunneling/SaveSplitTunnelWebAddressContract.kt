/*
 * Declares the contract for saving one split-tunnel web address, with outcomes for success, an
 * invalid domain, a repeated domain and a general failure.
 */
package com.solrenex.ipvanish.application.interactor.tunneling

import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import io.reactivex.Single

interface SaveSplitTunnelWebAddressContract {
    interface Interactor {

        fun execute(webAddress: WebAddress) : Single<Status>
    }

    sealed class Status {
        object Success  : Status()
        object InvalidDomain : Status()
        object RepeatedDomain : Status()
        /**
         * The throwable defaults to null, so this failure can be reported without an underlying
         * error.
         */
        data class UnableToCompleteFailure(val throwable: Throwable? = null) : Status()

    }
}
