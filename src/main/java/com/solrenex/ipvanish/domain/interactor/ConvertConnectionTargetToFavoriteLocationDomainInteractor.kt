/*
 * Turns a connection target into a favorite location, emitted as a status through a Single.
 * Country and City targets map straight to a favorite that is marked available and stamped with
 * the current time. A Server target is rejected. Fastest first asks the gateway whether the VPN is
 * up, and if it is, uses the connected server's city as a City favorite.
 */
package com.solrenex.ipvanish.domain.interactor

import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import io.reactivex.Single
import java.util.Calendar

class ConvertConnectionTargetToFavoriteLocationDomainInteractor(
    private val connectionGateway: VpnConnectivityGateway
) : ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor {
    override fun execute(connectionTarget: ConnectionTarget): Single<ConvertConnectionTargetToFavoriteLocationContract.Status> {
        // Because of defer, resolution runs on each subscribe rather than when execute is called,
        // so two subscriptions read the gateway and the clock twice and can get different
        // timestamps.
        return Single.defer { resolveConnectionTarget(connectionTarget) }
    }

    private fun resolveConnectionTarget(connectionTarget: ConnectionTarget): Single<ConvertConnectionTargetToFavoriteLocationContract.Status> {
        return when (connectionTarget) {
            is ConnectionTarget.Server -> Single.just(ConvertConnectionTargetToFavoriteLocationContract.Status.InvalidConnectionTargetFailure)
            // Fastest has no fixed place, so it resolves to whatever server is connected now; a
            // gateway error arrives as a Single error, not as a status.
            ConnectionTarget.Fastest -> {
                connectionGateway.isVpnConnected()
                    .flatMap { onConnectionChecked(it) }
            }
            is ConnectionTarget.Country -> {
                val favoriteLocation = FavoriteLocation.Country(
                    code = connectionTarget.code,
                    isAvailable = true,
                    lastAvailable = Calendar.getInstance().timeInMillis
                )
                Single.just(ConvertConnectionTargetToFavoriteLocationContract.Status.Success(favoriteLocation))
            }
            is ConnectionTarget.City -> {
                val favoriteLocation = FavoriteLocation.City(
                    name = connectionTarget.name,
                    countryCode = connectionTarget.country.code,
                    isAvailable = true,
                    lastAvailable = Calendar.getInstance().timeInMillis
                )
                Single.just(ConvertConnectionTargetToFavoriteLocationContract.Status.Success(favoriteLocation))
            }
        }
    }

    /**
     * Only reached for Fastest: when disconnected there is no place to save, so it reports
     * InvalidConnectionTargetFailure.
     */
    private fun onConnectionChecked(isConnected: Boolean): Single<ConvertConnectionTargetToFavoriteLocationContract.Status> {
        return if (isConnected) {
            // The favorite is the connected server's city, not the server itself, so any server in
            // one city gives the same name and country code.
            connectionGateway.currentConnectedServer()
                .flatMap { connectedServer ->
                    val favoriteLocation = FavoriteLocation.City(
                        name = connectedServer.city.name,
                        countryCode = connectedServer.city.country.code,
                        isAvailable = true,
                        lastAvailable = Calendar.getInstance().timeInMillis
                    )
                    Single.just(ConvertConnectionTargetToFavoriteLocationContract.Status.Success(favoriteLocation))
                }
        } else {
            Single.just(ConvertConnectionTargetToFavoriteLocationContract.Status.InvalidConnectionTargetFailure)
        }
    }
}
