/*
 * Wraps the gateway's disconnect in a status Single. When the disconnect completes, it emits
 * Success. A failed disconnect is turned into UnableDisconnectFailure instead of being signalled
 * as an error.
 */
package com.solrenex.ipvanish.domain.interactor

import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import io.reactivex.Single

class DisconnectVpnConnectionDomainInteractor(
    private val connectivityGateway: VpnConnectivityGateway
) : DisconnectVpnConnectionContract.DomainInteractor {

    override fun execute(): Single<DisconnectVpnConnectionContract.Status> {
        return connectivityGateway.disconnect()
            .andThen(Single.just<DisconnectVpnConnectionContract.Status>(DisconnectVpnConnectionContract.Status.Success))
            .onErrorResumeNext { mapDisconnectError(it) }
    }

    private fun mapDisconnectError(throwable: Throwable): Single<DisconnectVpnConnectionContract.Status> {
        // localizedMessage may be null, hence the nullable reason.
        return Single.just(DisconnectVpnConnectionContract.Status.UnableDisconnectFailure(throwable.localizedMessage))
    }
}
