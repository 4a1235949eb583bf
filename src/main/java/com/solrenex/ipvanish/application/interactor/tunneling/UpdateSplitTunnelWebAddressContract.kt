/*
 * Declares the update use case, whose execute takes the stored address and its replacement and
 * reports the outcome as a Status.
 */
package com.solrenex.ipvanish.application.interactor.tunneling

import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import io.reactivex.Single

interface UpdateSplitTunnelWebAddressContract {

    sealed class Status {
        object Success : Status()
        object InvalidDomain : Status()
        /**
         * Carries the error behind a failed update.
         */
        data class UnableToUpdateSplitTunnelWebAddressFailure(val throwable: Throwable) : Status()
    }

    interface Interactor {
        fun execute(originalWebAddress: WebAddress, updatedWebAddress: WebAddress): Single<Status>
    }
}
