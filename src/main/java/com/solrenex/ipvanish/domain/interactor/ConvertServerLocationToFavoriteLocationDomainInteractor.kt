/*
 * Converts a ServerLocation into a favorite location, emitted as a status through a Single.
 * Country and City map directly to an available favorite stamped with the current time, and a
 * Server location is rejected. Fastest checks the gateway's connection state, and when connected,
 * connectedServerToFavorite builds a City favorite from the current server.
 */
package com.solrenex.ipvanish.domain.interactor

import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Single
import java.util.Calendar

class ConvertServerLocationToFavoriteLocationDomainInteractor(
    private val connectionGateway: VpnConnectivityGateway
) : ConvertServerLocationToFavoriteLocationContract.DomainInteractor {
    override fun execute(serverLocation: ServerLocation): Single<ConvertServerLocationToFavoriteLocationContract.Status> {
        // Deferring means the gateway calls and the timestamp happen at subscribe time, once per
        // subscription.
        return Single.defer { resolveServerLocation(serverLocation) }
    }

    private fun resolveServerLocation(serverLocation: ServerLocation): Single<ConvertServerLocationToFavoriteLocationContract.Status> {
        return when (serverLocation) {
            is ServerLocation.Server -> Single.just(ConvertServerLocationToFavoriteLocationContract.Status.InvalidServerLocationFailure)
            // Fastest is resolved through the live connection; errors from isVpnConnected or
            // currentConnectedServer pass through as Single errors.
            ServerLocation.Fastest -> {
                connectionGateway.isVpnConnected()
                    .flatMap { onConnectionChecked(it) }
            }
            is ServerLocation.Country -> {
                val favoriteLocation = FavoriteLocation.Country(
                    code = serverLocation.code,
                    isAvailable = true,
                    lastAvailable = Calendar.getInstance().timeInMillis
                )
                Single.just(ConvertServerLocationToFavoriteLocationContract.Status.Success(favoriteLocation))
            }
            is ServerLocation.City -> {
                val favoriteLocation = FavoriteLocation.City(
                    name = serverLocation.name,
                    countryCode = serverLocation.country.code,
                    isAvailable = true,
                    lastAvailable = Calendar.getInstance().timeInMillis
                )
                Single.just(ConvertServerLocationToFavoriteLocationContract.Status.Success(favoriteLocation))
            }
        }
    }

    /**
     * A false result gives InvalidServerLocationFailure, since Fastest only means a place while a
     * server is connected.
     */
    private fun onConnectionChecked(isConnected: Boolean): Single<ConvertServerLocationToFavoriteLocationContract.Status> {
        return if (isConnected) {
            connectionGateway.currentConnectedServer()
                .flatMap { connectedServerToFavorite(it) }
        } else {
            Single.just(ConvertServerLocationToFavoriteLocationContract.Status.InvalidServerLocationFailure)
        }
    }

    /**
     * The server is reduced to its city: any server in one city yields the same name and country
     * code, with a fresh timestamp.
     */
    private fun connectedServerToFavorite(connectedServer: ServerLocation.Server): Single<ConvertServerLocationToFavoriteLocationContract.Status> {
        val favoriteLocation = FavoriteLocation.City(
            name = connectedServer.city.name,
            countryCode = connectedServer.city.country.code,
            isAvailable = true,
            lastAvailable = Calendar.getInstance().timeInMillis
        )
        return Single.just(ConvertServerLocationToFavoriteLocationContract.Status.Success(favoriteLocation))
    }
}
