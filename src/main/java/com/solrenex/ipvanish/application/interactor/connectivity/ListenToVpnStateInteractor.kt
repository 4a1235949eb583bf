/*
 * Turns the gateway's stream of connection states into statuses, dropping consecutive repeats and
 * looking up the server only on Connected. concatMap keeps statuses in arrival order, waiting for
 * each server lookup to finish. Any upstream error emits one VpnError and then completes the
 * stream.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import io.reactivex.Flowable
import org.reactivestreams.Publisher

class ListenToVpnStateInteractor(private val vpnSdkConnectivityGateway: VpnConnectivityGateway) : ListenToVpnStateContract.Interactor {

  override fun execute(): Flowable<ListenToVpnStateContract.Status> =
    vpnSdkConnectivityGateway.listenToConnectStateChanges()
      .distinctUntilChanged()
      .concatMap(::mapVpnStatus)
      .onErrorResumeNext(Flowable.just(ListenToVpnStateContract.Status.VpnError))

  private fun mapVpnStatus(vpnState: VpnConnectivityStatus): Publisher<out ListenToVpnStateContract.Status> = when (vpnState) {
    // A failed server lookup still reports Connected, only without a server.
    VpnConnectivityStatus.Connected -> vpnSdkConnectivityGateway.currentConnectedServer()
      .map { ListenToVpnStateContract.Status.Connected(it) }
      .onErrorReturn { ListenToVpnStateContract.Status.Connected() }
      .toFlowable()
    VpnConnectivityStatus.Connecting -> Flowable.just(ListenToVpnStateContract.Status.Connecting)
    VpnConnectivityStatus.Disconnected -> Flowable.just(ListenToVpnStateContract.Status.Disconnected)
    VpnConnectivityStatus.Error -> Flowable.just(ListenToVpnStateContract.Status.VpnError)
  }

}
