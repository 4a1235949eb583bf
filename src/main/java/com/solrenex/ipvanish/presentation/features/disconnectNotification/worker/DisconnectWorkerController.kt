/*
 * Runs the VPN disconnect interactor and reduces its result to a success or failure status.
 */
package com.solrenex.ipvanish.presentation.features.disconnectNotification.worker

import com.solrenex.ipvanish.application.interactor.connectivity.DisconnectFromVpnContract
import io.reactivex.Single

class DisconnectWorkerController(
    val disconnectFromVpnInteractor: DisconnectFromVpnContract.Interactor
) : DisconnectWorkerContract.Controller {

    override fun runWork(): Single<DisconnectWorkerContract.Controller.Status> =
        disconnectFromVpnInteractor.execute()
            .map {
                // Every UnableDisconnectFailure instance counts as Failure, whatever data it
                // carries.
                when (it) {
                    DisconnectFromVpnContract.Status.Success -> DisconnectWorkerContract.Controller.Status.Success
                    is DisconnectFromVpnContract.Status.UnableDisconnectFailure -> DisconnectWorkerContract.Controller.Status.Failure
                }
            }
            .onErrorResumeNext {
                // An error from the interactor or the mapping becomes Failure, so the Single emits
                // a status instead of an error.
                Single.just(DisconnectWorkerContract.Controller.Status.Failure)
            }
}
