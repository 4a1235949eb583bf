/*
 * Asks the VPN connectivity gateway for the connected time and turns the outcome into a status, so
 * callers receive a value rather than an error signal. A successful Long becomes Success, and any
 * error from the gateway's Single becomes a failure status carrying the error's localized message.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import io.reactivex.Single

class RetrieveTimeConnectedToVpnInteractor(
        private val vpnConnectivityGateway: VpnConnectivityGateway
) : RetrieveTimeConnectedToVpnContract.Interactor {

    /**
     * onErrorResumeNext comes after map, so it catches errors from the gateway and also any
     * exception thrown while building the Success status.
     */
    override fun execute(): Single<RetrieveTimeConnectedToVpnContract.Status> =
            vpnConnectivityGateway.getTimeConnectedToVpn()
                    .map(toSuccessStatus)
                    .onErrorResumeNext(toUnableToRetrieveStatusSingle)

    /**
     * Throwable.localizedMessage can be null, so the failure status may carry a null message.
     */
    companion object {

        /**
         * Transforms the connection time into an success status ([RetrieveTimeConnectedToVpnContract.Status.Success])
         */
        private val toSuccessStatus: (timeConnected: Long) -> RetrieveTimeConnectedToVpnContract.Status = {
            RetrieveTimeConnectedToVpnContract.Status.Success(
                    it
            )
        }

        /**
         * Transforms any exceptions while retrieving the time connected in an failure status ([RetrieveTimeConnectedToVpnContract.Status.UnableToRetrieveTimeConnectedFailure])
         */
        private val toUnableToRetrieveStatusSingle: (error: Throwable) -> Single<RetrieveTimeConnectedToVpnContract.Status> =
                {
                    Single.just(
                            RetrieveTimeConnectedToVpnContract.Status.UnableToRetrieveTimeConnectedFailure(
                                    it.localizedMessage
                            )
                    )
                }
    }
}
