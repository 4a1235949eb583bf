/*
 * Fetches the servers for one city together with the stored connection settings and reports the
 * outcome as a Status. zipPair joins the gateway result and the settings into one Pair, which is
 * mapped to Success holding the server list and the selected target. A city lookup failure from
 * the gateway becomes a Status value, while any other throwable still fails the Single.
 */
package com.solrenex.ipvanish.application.interactor.location

import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.util.zipPair
import io.reactivex.Single

class RetrieveCityServersInteractor(
    private val serverGateway: ExternalServersGateway,
    private val connectionSettingsRepository: ConnectionSettingsRepository
) : RetrieveCityServersContract.Interactor {

    override fun execute(cityLocation: ServerLocation.City): Single<RetrieveCityServersContract.Status> =
            serverGateway.retrieveCityServerLocations(cityLocation)
                    .zipPair(connectionSettingsRepository.getConnectionSettings())
                    .map {
                        // The cast widens Success to Status so that onErrorResumeNext can return
                        // the failure object under the same element type.
                        RetrieveCityServersContract.Status.Success(
                                it.first,
                                it.second.selectedTarget
                        ) as RetrieveCityServersContract.Status
                    }
                    .onErrorResumeNext {
                        when (it) {
                            is ExternalServersGateway.UnableToRetrieveCityServerLocationsFailure ->
                                Single.just(
                                        RetrieveCityServersContract.Status.UnableToRetrieveCityServersFailure
                                )
                            else -> Single.error(it)
                        }
                    }

}
