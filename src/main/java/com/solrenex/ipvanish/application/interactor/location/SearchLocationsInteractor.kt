/*
 * Searches server locations for a typed term and reports the outcome as a status. execute logs the
 * raw term to analytics, ignoring any logging error, and then runs the search. The term is trimmed
 * and normalized; country, city and favorite lists and the connection settings are fetched
 * together; and combineSearchResults filters them into one ordered list. Country or city retrieval
 * failures become UnableToRetrieveLocationsFailure, and other errors reach the subscriber.
 */
package com.solrenex.ipvanish.application.interactor.location

import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.repository.FavoritesRepository
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.util.zipPair
import com.solrenex.ipvanish.util.zipTriple
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.Pair
import kotlin.Triple

private const val UK_COUNTRY_IDENTIFIER = "uk"
private const val GB_COUNTRY_IDENTIFIER = "gb"

class SearchLocationsInteractor(
    private val serverGateway: ExternalServersGateway,
    private val favoritesRepository: FavoritesRepository,
    private val fastestAvailableSearchText: String,
    private val connectionSettingsRepository: ConnectionSettingsRepository,
    private val searchLocationsAnalyticsGateway: AnalyticsGateway<SearchLocationsContract.Event>,
) : SearchLocationsContract.Interactor {

    override fun execute(term: String): Single<SearchLocationsContract.Status> {
        // Deferral means nothing runs until subscription. The search starts only after logging
        // completes, and the error mapping covers only the search.
        return Completable.defer(logSearchEvent(term))
            .andThen(
                Single.defer(startSearch(term))
                    .onErrorResumeNext(::mapUnableToRetrieveFailure)
            )
    }

    private fun startSearch(term: String): () -> Single<SearchLocationsContract.Status> = {
        val trimTerm = term.trim()
        if (trimTerm.isNotEmpty()) {
            // Only an exact two-letter gb, in any case, is rewritten to uk, so " GB " is searched
            // as uk, while a longer term such as "gbr" stays as typed.
            val fixedSearchTerm = if (trimTerm.length == 2 && trimTerm.equals(GB_COUNTRY_IDENTIFIER, true)) {
                UK_COUNTRY_IDENTIFIER
            } else {
                trimTerm
            }

            val countries: Single<List<ServerLocation.Country>> = serverGateway.retrieveCountryLocations()
            val cities: Single<List<ServerLocation.City>> = serverGateway.retrieveCityLocations()
            val favorites: Single<List<FavoriteLocation>> = favoritesRepository.read().toSingle()
                // On error, ignore favorites list
                .onErrorResumeNext(::mapEmptyListOnError)

            val locations: Single<Triple<List<ServerLocation.Country>, List<ServerLocation.City>, List<FavoriteLocation>>> =
                countries.zipTriple(cities, favorites)

            val connectionSettings: Single<ConnectionSettings> = connectionSettingsRepository
                .getConnectionSettings()

            locations.zipPair(connectionSettings)
                .flatMap(combineSearchResults(fixedSearchTerm))
        } else {
            // A blank or whitespace-only term skips every gateway and repository call.
            Single.just(SearchLocationsContract.Status.EmptySearchTerm)
        }
    }

    /**
     * Matching ignores case. A country matches by name or, for a two-letter term, by code. A city
     * matches by its name, its country's name or, for a two-letter term, its country's code. For
     * "uk", every country coded uk and its cities match even when no name contains uk. Cities are
     * sorted by name, while countries keep gateway order.
     */
    private fun combineSearchResults(term: String): (Pair<Triple<List<ServerLocation.Country>, List<ServerLocation.City>, List<FavoriteLocation>>, ConnectionSettings>) -> SingleSource<SearchLocationsContract.Status> =
        { (locations, connectionSettings) ->
            var fastestSearchQueryList = if (fastestAvailableSearchText.contains(term, true)) {
                listOf<ServerLocation>(ServerLocation.Fastest)
            } else {
                listOf<ServerLocation>()
            }

            var countryQueryList = locations.first
                .filter {
                    (it.name.contains(term, true)) || term.length == 2 && term.contains(it.code, true)
                }

            val cityQueryList = locations.second
                .filter {
                    (it.name.contains(term, true)) ||
                            (it.country.name.contains(term, true)) ||
                            term.length == 2 && term.contains(it.country.code, true)
                }
                .sortedBy { it.name }

            val favoritesQueryList = locations.third

            val searchResultList = fastestSearchQueryList + countryQueryList + cityQueryList

            if (searchResultList.isNotEmpty()) {
                // Results are ordered fastest entry, then countries, then cities; favorites and
                // the saved selectedTarget are attached unfiltered.
                Single.just(
                    SearchLocationsContract.Status.SearchResults(
                        locationList = searchResultList,
                        favoriteLocations = favoritesQueryList,
                        savedTarget = connectionSettings.selectedTarget
                    )
                )
            } else {
                Single.just(SearchLocationsContract.Status.NoSearchResults)
            }
        }

    /**
     * Only the two location-retrieval failures become a status; any other error, such as one from
     * reading connection settings, is re-emitted.
     */
    private fun mapUnableToRetrieveFailure(it: Throwable): SingleSource<SearchLocationsContract.Status> =
        when (it) {
            is ExternalServersGateway.UnableToRetrieveCountryServersLocationsFailure,
            is ExternalServersGateway.UnableToRetrieveCityLocationsFailure,
                -> {
                Single.just(SearchLocationsContract.Status.UnableToRetrieveLocationsFailure)
            }
            else -> Single.error(it)
        }

    /**
     * Ignores the error so that a favorites failure still lets the search return results.
     */
    private fun mapEmptyListOnError(it: Throwable): SingleSource<List<FavoriteLocation>> =
        Single.just(listOf())

    /**
     * Logs the untrimmed term exactly as typed.
     */
    private fun logSearchEvent(term: String): () -> CompletableSource = {
        searchLocationsAnalyticsGateway.logEvent(SearchLocationsContract.Event.SearchEvent(term))
            // Allow it to error but don't propagate the issue
            .onErrorComplete()
    }
}
