/*
 * Reads the stored split-tunnel web addresses and wraps them in a status. The repository read is
 * converted to a Single, and any error up to that point is replaced by an empty list. The list is
 * then mapped into Success, so a missing or failing read yields Success with no addresses rather
 * than a failure.
 */
package com.solrenex.ipvanish.application.interactor.tunneling

import com.solrenex.ipvanish.application.interactor.tunneling.RetrieveSplitTunnelWebAddressesContract.Status
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository
import io.reactivex.Single

class RetrieveSplitTunnelWebAddressesInteractor(private val splitTunnelWebAddressesRepository: SplitTunnelWebAddressesRepository) :
    RetrieveSplitTunnelWebAddressesContract.Interactor {

    override fun execute(): Single<Status> {
        return splitTunnelWebAddressesRepository
            .read()
            .toSingle()
            // Nothing stored yet counts as an empty list
            .onErrorResumeNext { Single.just(emptyList()) }
            .map<Status> { storedDomains -> Status.Success(storedDomains) }
            .onErrorResumeNext {
                // Only errors raised after the empty-list fallback, such as inside map, reach this
                // branch and are wrapped in the failure status.
                Single.just(Status.UnableToRetrieveSplitTunnelWebAddressesFailure(it))
            }
    }
}
