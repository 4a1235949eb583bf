/*
 * Clears all stored split-tunnel web addresses through the repository and turns the outcome into a
 * status value. The removeAll completion is chained to a Success emission, so Success is emitted
 * only after the removal finishes.
 */
package com.solrenex.ipvanish.application.interactor.tunneling

import com.solrenex.ipvanish.application.interactor.tunneling.RemoveAllSplitTunnelWebAddressesContract.Status
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository
import io.reactivex.Single

class RemoveAllSplitTunnelWebAddressesInteractor(private val splitTunnelWebAddressesRepository: SplitTunnelWebAddressesRepository) :
    RemoveAllSplitTunnelWebAddressesContract.Interactor {

    override fun execute(): Single<Status> {
        return splitTunnelWebAddressesRepository
            .removeAll()
            .andThen(Single.just<Status>(Status.Success))
            .onErrorResumeNext {
                // Any error from removeAll becomes a failure status holding the throwable, so this
                // Single never signals onError to subscribers.
                Single.just(Status.UnableToRemoveAllSplitTunnelWebAddressesFailure(it))
            }
    }
}
