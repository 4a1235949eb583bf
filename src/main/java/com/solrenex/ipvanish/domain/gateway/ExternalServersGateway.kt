/*
 * Location reads return Single lists, ranging from all countries or all cities down to the servers
 * of one city, while updateServers is a Completable refresh; of the nested failures, only
 * UpdateServersFailure carries a cause.
 */
package com.solrenex.ipvanish.domain.gateway

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.server.ServerAddress
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Source of the VPN server list: countries, cities, servers and their addresses.
 */
interface ExternalServersGateway {
    fun retrieveCountryLocations(): Single<List<ServerLocation.Country>>
    fun retrieveCityLocations(): Single<List<ServerLocation.City>>
    fun retrieveCityServerLocations(cityLocation: ServerLocation.City): Single<List<ServerLocation.Server>>
    /**
     * Emits one address per item for the whole given server list rather than one list.
     */
    fun retrieveServerAddresses(serverLocations: List<ServerLocation.Server>): Flowable<ServerAddress>
    fun updateServers(): Completable

    class UnableToRetrieveCountryServersLocationsFailure : Failure()
    class UnableToRetrieveCityLocationsFailure : Failure()
    class UnableToRetrieveCityServerLocationsFailure : Failure()
    class UpdateServersFailure(throwable: Throwable? = null) : Failure(throwable = throwable)
}
