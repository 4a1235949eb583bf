/*
 * Wraps the domain disconnect interactor. execute maps the domain status to the application status
 * and turns any error into UnableDisconnectFailure, so subscribers always get a status value.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.interactor.DisconnectVpnConnectionContract
import io.reactivex.Single

class DisconnectFromVpnInteractor(private val disconnectFromVpnDomainInteractor: DisconnectVpnConnectionContract.DomainInteractor) :
  DisconnectFromVpnContract.Interactor {

  override fun execute(): Single<DisconnectFromVpnContract.Status> {
    return disconnectFromVpnDomainInteractor
      .execute()
      .map { mapDisconnectStatus(it) }
      .onErrorResumeNext { throwable: Throwable -> mapDisconnectFailure(throwable) }
  }

  private companion object {

    /**
     * Both cases map one to one, and the failure reason passes through unchanged.
     */
    private fun mapDisconnectStatus(status: DisconnectVpnConnectionContract.Status): DisconnectFromVpnContract.Status =
      when (status) {
        DisconnectVpnConnectionContract.Status.Success -> DisconnectFromVpnContract.Status.Success
        is DisconnectVpnConnectionContract.Status.UnableDisconnectFailure -> DisconnectFromVpnContract.Status.UnableDisconnectFailure(
          status.reason
        )
      }

    /**
     * The reason taken from localizedMessage may be null. Single.just makes onErrorResumeNext emit
     * this failure as a normal value.
     */
    private fun mapDisconnectFailure(throwable: Throwable): Single<DisconnectFromVpnContract.Status> =
      Single.just(DisconnectFromVpnContract.Status.UnableDisconnectFailure(throwable.localizedMessage))

  }

}
