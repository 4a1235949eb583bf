/*
 * Asks the gateway once for the current VPN state and wraps it as Success. Gateway errors become
 * UnableToFetchVpnState instead of a failed Single.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import io.reactivex.Single

class RetrieveCurrentVpnStateInteractor(private val vpnConnectivityGateway: VpnConnectivityGateway) : RetrieveCurrentVpnStateContract.Interactor {

  override fun execute(): Single<RetrieveCurrentVpnStateContract.Status> =
    vpnConnectivityGateway.currentVpnState()
      .map(::toSuccessStatus)
      .onErrorResumeNext(::toErrorStatus)

  /**
   * The reason is the throwable's localizedMessage, which can be null; the field accepts that.
   */
  private fun toErrorStatus(it: Throwable): Single<RetrieveCurrentVpnStateContract.Status> =
    Single.just(RetrieveCurrentVpnStateContract.Status.UnableToFetchVpnState(it.localizedMessage))

  private fun toSuccessStatus(it: VpnConnectivityStatus): RetrieveCurrentVpnStateContract.Status =
    RetrieveCurrentVpnStateContract.Status.Success(it)

}
