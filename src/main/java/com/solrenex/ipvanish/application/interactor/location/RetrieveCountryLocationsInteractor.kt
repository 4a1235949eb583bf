/*
 * Loads the country list by combining three sources: countries from the server gateway, the stored
 * connection settings and the saved favorites. zipTriple joins them into a Triple, and
 * buildCountryResults turns that into Success, keeping only the country favorites.
 * mapCountryLocationsError then turns the gateway's country failure into a Status and passes any
 * other error on.
 */
package com.solrenex.ipvanish.application.interactor.location

import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.repository.FavoritesRepository
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.util.zipTriple
import io.reactivex.Single

class RetrieveCountryLocationsInteractor(

        private val serverGateway: ExternalServersGateway,
        private val connectionSettingsRepository: ConnectionSettingsRepository,
        private val favoritesRepository: FavoritesRepository

) : RetrieveCountryLocationsContract.Interactor {

    override fun execute(): Single<RetrieveCountryLocationsContract.Status> =

            serverGateway.retrieveCountryLocations().zipTriple(
                    connectionSettingsRepository.getConnectionSettings(),
                    favoritesRepository.read().toSingle().onErrorResumeNext(::fallbackToEmptyList)
            ).flatMap(::buildCountryResults)
                    .onErrorResumeNext(::mapCountryLocationsError)

    private fun mapCountryLocationsError(
            it: Throwable
    ): Single<RetrieveCountryLocationsContract.Status> {
        // Only the gateway's country failure type becomes a Status, and every other throwable
        // stays an error for the subscriber. The cast widens the Single so that both branches
        // share one type.
        return when (it) {
            is ExternalServersGateway.UnableToRetrieveCountryServersLocationsFailure ->
                Single.just(
                        RetrieveCountryLocationsContract.Status
                                .UnableToRetrieveCountryLocationsFailure
                ) as Single<RetrieveCountryLocationsContract.Status>
            else -> Single.error(it)
        }
    }

    private fun buildCountryResults(results: Triple<List<ServerLocation.Country>, ConnectionSettings, List<FavoriteLocation>>): Single<RetrieveCountryLocationsContract.Status> =
            Single.just(
                    RetrieveCountryLocationsContract.Status.Success(
                            results.first,
                            results.second.selectedTarget,
                            results.third.filterIsInstance<FavoriteLocation.Country>()
                    )
            )

    private fun fallbackToEmptyList(
            it: Throwable
    ): Single<List<FavoriteLocation>> = Single.just(emptyList())
}
