/*
 * Declares the contract for reading the stored split-tunnel web addresses. Success carries the
 * list, and the failure's throwable may be null.
 */
package com.solrenex.ipvanish.application.interactor.tunneling

import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import io.reactivex.Single

interface RetrieveSplitTunnelWebAddressesContract {
    interface Interactor {

        fun execute() : Single<Status>
    }

    sealed class Status {
        data class Success(val webAddresses: List<WebAddress>)  : Status()
        data class UnableToRetrieveSplitTunnelWebAddressesFailure(val throwable: Throwable?) : Status()
    }
}
