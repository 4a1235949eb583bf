/*
 * Removes one web address from the split-tunnel repository and reports the result as a status.
 * andThen holds back the Success emission until the repository's remove completes, and errors are
 * turned into a status instead of being passed on.
 */
package com.solrenex.ipvanish.application.interactor.tunneling

import com.solrenex.ipvanish.application.interactor.tunneling.RemoveSplitTunnelWebAddressContract.Status
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import io.reactivex.Single

class RemoveSplitTunnelWebAddressInteractor(private val splitTunnelWebAddressesRepository: SplitTunnelWebAddressesRepository) :
    RemoveSplitTunnelWebAddressContract.Interactor {

    override fun execute(webAddress: WebAddress): Single<Status> {
        return splitTunnelWebAddressesRepository
            .remove(webAddress)
            .andThen(Single.just<Status>(Status.Success))
            .onErrorResumeNext {
                // The throwable from remove is wrapped in a failure status, so callers check the
                // status value instead of handling onError.
                Single.just(Status.UnableToRemoveSplitTunnelWebAddressFailure(it))
            }
    }
}
