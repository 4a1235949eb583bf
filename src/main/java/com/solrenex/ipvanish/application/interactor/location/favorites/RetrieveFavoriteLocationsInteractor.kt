/*
 * Refreshes the stored favorite locations against the current city and country server lists and
 * returns them with the selected connection target. execute combines cities, countries and
 * favorites with zipTriple. mergeAvailability then sets each favorite's availability in place.
 * Each favorite is then updated, or removed if it has been unavailable past the seven-day cutoff,
 * or left alone, and every favorite is still emitted. The collected list is paired with the
 * connection settings to build Success, and any failure that reaches the end becomes
 * UnableToRetrieveFavoriteLocationFailure.
 */
package com.solrenex.ipvanish.application.interactor.location.favorites

import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.repository.FavoritesRepository
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.util.zipPair
import com.solrenex.ipvanish.util.zipTriple
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import java.util.Calendar

/**
 * Negative, so Calendar.add moves the date back by this many days.
 */
private const val SEVEN_DAYS_AGO = -7

class RetrieveFavoriteLocationsInteractor(
    private val favoritesRepository: FavoritesRepository,
    private val serverGateway: ExternalServersGateway,
    private val connectionSettingsRepository: ConnectionSettingsRepository
) : RetrieveFavoriteLocationsContract.Interactor {

    override fun execute(): Single<RetrieveFavoriteLocationsContract.Status> {
        val cities = serverGateway.retrieveCityLocations()
        val countries = serverGateway.retrieveCountryLocations()
        // If reading favorites fails, including an error raised by toSingle, the result falls back
        // to an empty list, so the refresh can still succeed.
        val favorites = favoritesRepository.read().toSingle()
            .onErrorResumeNext { emptyListOnError(it) }

        return cities.zipTriple(
            countries,
            favorites
        )
            .map { it.mergeAvailability() }
            .flattenAsObservable { it }
            .flatMap { updateOrPruneFavorite(it) }
            .toList()
            .zipPair(connectionSettingsRepository.getConnectionSettings())
            .map { it.toStatus() }
            .onErrorResumeNext { mapRetrieveFailure(it) }
    }

    private fun updateOrPruneFavorite(
        favoriteLocation: FavoriteLocation
    ): ObservableSource<FavoriteLocation> {
        return when {
            // onErrorComplete swallows a failed update, so the favorite is emitted whether or not
            // the write succeeded.
            favoriteLocation.isAvailable -> favoritesRepository.update(favoriteLocation)
                .onErrorComplete()
                .andThen(Observable.just(favoriteLocation))

            else -> {
                // Example: if it is now the 10th at noon, the cutoff is the 3rd at noon, so a
                // lastAvailable of the 2nd is removed and one of the 4th is kept.
                val sevenDaysAgo = Calendar.getInstance().apply { add(Calendar.DATE, SEVEN_DAYS_AGO) }
                // lastAvailable is read as epoch milliseconds.
                val lastAvailable = Calendar.getInstance().apply { timeInMillis = favoriteLocation.lastAvailable }

                return when {
                    // A favorite last available before the cutoff is removed yet still emitted;
                    // one unavailable for less than seven days is kept and emitted unchanged.
                    lastAvailable.before(sevenDaysAgo) -> favoritesRepository.remove(favoriteLocation)
                        .onErrorComplete()
                        .andThen(Observable.just(favoriteLocation))
                    else -> Observable.just(favoriteLocation)
                }
            }
        }
    }
}

/**
 * Cities are matched by name and countries by code. The result lists all cities first and then all
 * countries, so a favorite of any other subtype is dropped.
 */
private fun Triple<List<ServerLocation.City>, List<ServerLocation.Country>, List<FavoriteLocation>>.mergeAvailability(): List<FavoriteLocation> {
    val (cities, countries, storedFavorites) = this
    // One timestamp is shared, so every favorite marked available in this pass gets the same
    // lastAvailable.
    val now = Calendar.getInstance()
    val results = mutableListOf<FavoriteLocation>()

    storedFavorites
        .filterIsInstance<FavoriteLocation.City>()
        .forEach { favoriteCity ->
            val isAvailable = cities.any { city -> city.name == favoriteCity.name }
            favoriteCity.isAvailable = isAvailable

            if (isAvailable) {
                favoriteCity.lastAvailable = now.timeInMillis
                // Only city favorites copy fresh data, namely serverCount. Unavailable favorites
                // keep their old lastAvailable, which drives pruning.
                cities.find { it.name == favoriteCity.name }?.let { latestCityData ->
                    favoriteCity.serverCount = latestCityData.serverCount
                }
            }
        }

    storedFavorites
        .filterIsInstance<FavoriteLocation.Country>()
        .forEach { favoriteCountry ->
            val isAvailable = countries.any { country -> country.code == favoriteCountry.code }
            favoriteCountry.isAvailable = isAvailable

            if (isAvailable) {
                favoriteCountry.lastAvailable = now.timeInMillis
            }
        }

    results += storedFavorites
        .filterIsInstance<FavoriteLocation.City>()
        .plus(storedFavorites.filterIsInstance<FavoriteLocation.Country>())

    return results
}

private fun Pair<List<FavoriteLocation>, ConnectionSettings>.toStatus(): RetrieveFavoriteLocationsContract.Status {
    val (favorites, settings) = this
    return RetrieveFavoriteLocationsContract.Status.Success(
        favorites,
        settings.selectedTarget
    )
}

/**
 * The error is discarded and an empty list is used instead.
 */
private fun emptyListOnError(throwable: Throwable): Single<List<FavoriteLocation>> {
    return Single.just(listOf())
}

private fun mapRetrieveFailure(error: Throwable): Single<RetrieveFavoriteLocationsContract.Status> {
    return Single.just(RetrieveFavoriteLocationsContract.Status.UnableToRetrieveFavoriteLocationFailure(error))
}
