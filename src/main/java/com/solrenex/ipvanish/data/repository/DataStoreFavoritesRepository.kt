/*
 * Keeps favorite cities and countries in a single proto held by an RxDataStore and converts
 * between that proto and domain FavoriteLocation values. Reading merges the proto's two lists into
 * one list. Remove and update first read the current proto to find the entry's index, then run a
 * separate asynchronous edit at that index. Save appends directly without a lookup. Each operation
 * maps lower-level errors to repository failure types, and passes only specific error types
 * through unchanged.
 */
package com.solrenex.ipvanish.data.repository

import com.solrenex.ipvanish.data.FavoriteLocationProto
import com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCity
import com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCountry
import com.solrenex.ipvanish.data.util.datastore.RxDataStore
import com.solrenex.ipvanish.domain.repository.FavoritesRepository
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import io.reactivex.Completable
import io.reactivex.Maybe
import timber.log.Timber
import java.util.Calendar

/** Implementation of [FavoritesRepository] that uses Proto DataStore to store favorite locations. */
class DataStoreFavoritesRepository(private val dataStore: RxDataStore<FavoriteLocationProto>) :
    FavoritesRepository {

    /**
     * A stored proto with no entries maps to an empty list. Any error from the store or from the
     * mapping is logged and replaced by UnableToReadFavoriteLocationFailure, so callers never see
     * the original cause.
     */
    override fun read(): Maybe<List<FavoriteLocation>> =
        dataStore.data()
            // Convert the stored proto into a list of domain favorite locations.
            .map { proto ->
                mutableListOf<FavoriteLocation>().apply {
                    // Cities are added first and each keeps its stored last-available date. For
                    // example, two stored cities and one country give the order City, City,
                    // Country.
                    addAll(proto.citiesList.map { location ->
                        FavoriteLocation.City(
                            location.name,
                            location.countryCode,
                            lastAvailable = location.lastAvailableDate
                        )
                    })
                    // Countries always follow all cities in the result.
                    addAll(proto.countriesList.map { location ->
                        FavoriteLocation.Country(location.code, lastAvailable = location.lastAvailableDate)
                    })
                }.toList()
            }
            .onErrorResumeNext { throwable: Throwable ->
                Timber.e(throwable)
                Maybe.error(FavoritesRepository.UnableToReadFavoriteLocationFailure())
            }

    /**
     * Removal is a sequence of two steps. A read finds the position, and then updateDataAsync
     * removes whatever sits at that position in the proto it is given.
     */
    override fun remove(favoriteLocation: FavoriteLocation): Completable {
        return dataStore.data()
            // Find the index of the stored entry matching the location.
            .flatMap { proto ->
                when (favoriteLocation) {
                    is FavoriteLocation.City -> {
                        // Cities match on name alone, not on country code, so the first city with
                        // that name is chosen. indexOf gives its position, so a match in the third
                        // entry gives 2.
                        proto.citiesList.find { it.name == favoriteLocation.name }
                            ?.let { Maybe.just(proto.citiesList.indexOf(it)) }
                            ?: Maybe.error(FavoritesRepository.FavoriteLocationNotFound())
                    }
                    is FavoriteLocation.Country -> {
                        // Countries match on code, and the first match wins.
                        proto.countriesList.find { it.code == favoriteLocation.code }
                            ?.let { Maybe.just(proto.countriesList.indexOf(it)) }
                            ?: Maybe.error(FavoritesRepository.FavoriteLocationNotFound())
                    }
                }
            }
            .flatMapCompletable { index ->
                dataStore.updateDataAsync {
                    when (favoriteLocation) {
                        is FavoriteLocation.City -> {
                            // Removing at the index shifts every later city down by one place.
                            it.toBuilder().removeCities(index).build()
                        }
                        is FavoriteLocation.Country -> {
                            // Same as for cities: every later country moves down by one place.
                            it.toBuilder().removeCountries(index).build()
                        }
                    }
                }
            }
            .onErrorResumeNext { e ->
                if (e is FavoritesRepository.FavoriteLocationNotFound
                    || e is FavoritesRepository.InvalidFavoriteLocation
                ) {
                    // FavoriteLocationNotFound and InvalidFavoriteLocation are rethrown as they
                    // are, so callers can tell them apart. Every other error becomes
                    // UnableToRemoveFavoriteLocationFailure, carrying the original message or a
                    // default.
                    Completable.error(e)
                } else {
                    val failure = FavoritesRepository.UnableToRemoveFavoriteLocationFailure(
                        e.message ?: "Unable to remove location"
                    )
                    Completable.error(failure)
                }
            }
    }

    /**
     * Save appends without checking for an existing entry, so saving the same city twice stores
     * two entries.
     */
    override fun save(favoriteLocation: FavoriteLocation): Completable {
        return dataStore.updateDataAsync {
            when (favoriteLocation) {
                is FavoriteLocation.City -> {
                    // A lastAvailable of 0 counts as unset and is replaced by the current time in
                    // milliseconds. Any other value is stored as given.
                    val lastAvailable = if (favoriteLocation.lastAvailable == 0L) {
                        Calendar.getInstance().timeInMillis
                    } else {
                        favoriteLocation.lastAvailable
                    }
                    val favorite = FavoriteCity.newBuilder()
                        .setName(favoriteLocation.name)
                        .setCountryCode(favoriteLocation.countryCode)
                        .setLastAvailableDate(lastAvailable).build()
                    it.toBuilder().addCities(favorite).build()
                }
                is FavoriteLocation.Country -> {
                    // The same zero-means-now rule applies to countries.
                    val lastAvailable = if (favoriteLocation.lastAvailable == 0L) {
                        Calendar.getInstance().timeInMillis
                    } else {
                        favoriteLocation.lastAvailable
                    }
                    val favorite = FavoriteCountry.newBuilder()
                        .setCode(favoriteLocation.code)
                        .setLastAvailableDate(lastAvailable).build()
                    it.toBuilder().addCountries(favorite).build()
                }
            }
        }.onErrorResumeNext { e ->
            if (e is FavoritesRepository.InvalidFavoriteLocation) {
                // Only InvalidFavoriteLocation passes through. Every other error becomes
                // UnableToSaveFavoriteLocationFailure.
                Completable.error(e)
            } else {
                val failure = FavoritesRepository.UnableToSaveFavoriteLocationFailure(
                    e.message ?: "Unable to save favorite server"
                )
                Completable.error(failure)
            }
        }
    }

    /**
     * Update finds the entry the same way remove does, matching a city by name or a country by
     * code. It then replaces that entry in place, so its position in the list is kept.
     */
    override fun update(favoriteLocation: FavoriteLocation): Completable {
        return dataStore.data()
            // Find the index of the stored entry matching the location.
            .flatMap { proto ->
                when (favoriteLocation) {
                    is FavoriteLocation.City -> {
                        proto.citiesList.find { it.name == favoriteLocation.name }
                            ?.let { Maybe.just(proto.citiesList.indexOf(it)) }
                            ?: Maybe.error(FavoritesRepository.FavoriteLocationNotFound())
                    }
                    is FavoriteLocation.Country -> {
                        proto.countriesList.find { it.code == favoriteLocation.code }
                            ?.let { Maybe.just(proto.countriesList.indexOf(it)) }
                            ?: Maybe.error(FavoritesRepository.FavoriteLocationNotFound())
                    }
                }
            }
            .flatMapCompletable { index ->
                dataStore.updateDataAsync {
                    when (favoriteLocation) {
                        is FavoriteLocation.City -> {
                            // Unlike save, update writes lastAvailable exactly as given, so a
                            // value of 0 is stored as 0. The country code is also overwritten,
                            // which can change the stored city's country.
                            val favorite = FavoriteCity.newBuilder()
                                .setName(favoriteLocation.name)
                                .setCountryCode(favoriteLocation.countryCode)
                                .setLastAvailableDate(favoriteLocation.lastAvailable)
                                .build()
                            // setCities replaces the entry at the index and leaves the list length
                            // unchanged.
                            it.toBuilder().setCities(index, favorite).build()
                        }
                        is FavoriteLocation.Country -> {
                            val favorite = FavoriteCountry.newBuilder()
                                .setCode(favoriteLocation.code)
                                .setLastAvailableDate(favoriteLocation.lastAvailable)
                                .build()
                            // setCountries likewise replaces the country at the index in place.
                            it.toBuilder().setCountries(index, favorite).build()
                        }
                    }
                }
            }
            .onErrorResumeNext { e ->
                if (e is FavoritesRepository.InvalidFavoriteLocation) {
                    // Here only InvalidFavoriteLocation passes through. FavoriteLocationNotFound
                    // from the lookup is wrapped into UnableToUpdateFavoriteLocationFailure like
                    // any other error.
                    Completable.error(e)
                } else {
                    val failure = FavoritesRepository.UnableToUpdateFavoriteLocationFailure(
                        e.message ?: "Unable to update location"
                    )
                    Completable.error(failure)
                }
            }
    }
}
