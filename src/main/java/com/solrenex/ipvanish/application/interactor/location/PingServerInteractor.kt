/*
 * Resolves the given servers to addresses, pings each address once with a one-second timeout, and
 * emits one status per address as results arrive. Because flatMap merges the pings, output order
 * can differ from input order.
 */
package com.solrenex.ipvanish.application.interactor.location

import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.gateway.PingGateway
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.server.ServerPing
import io.reactivex.Flowable

private const val PING_TIMEOUT_SECONDS = 1
private const val PING_REQUEST_COUNT = 1
/**
 * Returned when a ping errors, so that the error lands in the failure branch instead of ending the
 * stream.
 */
private const val PING_REQUEST_ERROR_TIME = -1L

class PingServerInteractor(private val pingGateway: PingGateway, private val serversGateway: ExternalServersGateway) : PingServerContract.Interactor {
    override fun execute(serverLocationList: List<ServerLocation.Server>): Flowable<PingServerContract.Status> = serversGateway
        .retrieveServerAddresses(serverLocationList)
        .flatMap { serverAddress ->
            pingGateway
                .ping(
                    serverAddress.address,
                    PING_REQUEST_COUNT,
                    PING_TIMEOUT_SECONDS
                )
                .onErrorReturn { PING_REQUEST_ERROR_TIME }
                .toFlowable()
                .map<PingServerContract.Status> { avgMilliseconds ->
                    if (avgMilliseconds > 0) {
                        // Only a positive average counts as reachable: an average of 0 ms or the
                        // -1 error value both yield UnableToPingServersFailure for that server's
                        // location.
                        ServerPing(avgMilliseconds, serverAddress.serverLocation).let(PingServerContract.Status::Success)
                    } else
                        PingServerContract.Status.UnableToPingServersFailure(serverAddress.serverLocation)
                }
        }
}
