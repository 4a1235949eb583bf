/*
 * Fetches the split tunneling app list from the gateway and wraps it as a Status, so callers
 * receive either a success value or a failure value instead of an error signal.
 */
package com.solrenex.ipvanish.application.interactor.splittunneling

import com.solrenex.ipvanish.domain.gateway.SplitTunnelingGateway
import io.reactivex.Single

class RetrieveSplitTunnelingAppListInteractor(
        private val outputSplitTunnelingGateway: SplitTunnelingGateway
) : RetrieveSplitTunnelingAppListContract.Interactor {
    /**
     * Any gateway error, whatever its cause, becomes UnableToCompleteFailure; an empty list still
     * counts as Success.
     */
    override fun execute(): Single<RetrieveSplitTunnelingAppListContract.Status> =
            outputSplitTunnelingGateway.getSplitTunnelingList()
                    .flatMap { appList ->
                        Single.just<RetrieveSplitTunnelingAppListContract.Status>(RetrieveSplitTunnelingAppListContract.Status.Success(appList))
                    }
                    .onErrorResumeNext { Single.just(RetrieveSplitTunnelingAppListContract.Status.UnableToCompleteFailure) }
}
