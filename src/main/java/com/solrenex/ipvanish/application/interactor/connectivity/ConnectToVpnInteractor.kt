/*
 * Adapts the domain connect-to-selected-server operation into the application-level connect
 * status. execute subscribes to the domain interactor's Single and maps each domain status to its
 * ConnectToVpnContract.Status counterpart. Any error, whether from the domain call or from the
 * mapping, becomes UnableToConnectFailure, so callers receive a status value instead of an onError
 * signal.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerContract
import io.reactivex.Single

class ConnectToVpnInteractor(private val connectToSelectedServerDomainInteractor: ConnectToSelectedServerContract.DomainInteractor) :
  ConnectToVpnContract.Interactor {

  private companion object {

    /**
     * The when is used as an expression with no else branch, so the compiler requires every domain
     * status to be handled. Cases with a payload copy reason or errorCode across, and the others
     * map object to object.
     */
    private fun mapConnectStatus(status: ConnectToSelectedServerContract.Status): ConnectToVpnContract.Status =
      when (status) {
        ConnectToSelectedServerContract.Status.NoNetworkFailure -> ConnectToVpnContract.Status.NoNetworkFailure
        ConnectToSelectedServerContract.Status.Success -> ConnectToVpnContract.Status.Success
        is ConnectToSelectedServerContract.Status.UnableToConnectFailure -> {
          ConnectToVpnContract.Status.UnableToConnectFailure(
            status.reason
          )
        }
        ConnectToSelectedServerContract.Status.UserNotLoggedFailure -> ConnectToVpnContract.Status.UserNotLoggedFailure
        ConnectToSelectedServerContract.Status.VpnNotPreparedFailure -> ConnectToVpnContract.Status.VpnNotPreparedFailure
        is ConnectToSelectedServerContract.Status.InvalidWireGuardApiResponseFailure -> {
          ConnectToVpnContract.Status.InvalidWireGuardApiResponseFailure(
            status.errorCode
          )
        }
        // The domain's invalidated-account case reaches callers as
        // InactiveWireGuardAccountFailure.
        ConnectToSelectedServerContract.Status.InvalidatedWireGuardAccountFailure -> {
          ConnectToVpnContract.Status.InactiveWireGuardAccountFailure
        }
        ConnectToSelectedServerContract.Status.ExpiredWireGuardAccountFailure -> {
          ConnectToVpnContract.Status.ExpiredWireGuardAccountFailure
        }
      }

    /**
     * The throwable's localizedMessage may be null. Returning Single.just lets onErrorResumeNext
     * complete with a failure status rather than an error.
     */
    private fun mapConnectFailure(throwable: Throwable): Single<ConnectToVpnContract.Status> =
      Single.just(
        ConnectToVpnContract.Status.UnableToConnectFailure(
          throwable.localizedMessage
        )
      )

  }

  override fun execute(): Single<ConnectToVpnContract.Status> =
    connectToSelectedServerDomainInteractor
      .execute()
      .map { mapConnectStatus(it) }
      .onErrorResumeNext { throwable: Throwable -> mapConnectFailure(throwable) }

}
