/*
 * Outcomes of the locations screen's work, for an observer to handle with a when. The list loads
 * come at three levels, country, city and server, and each carries the saved connection target.
 * Ping results, saving the selected location and connection requests each have their own success
 * or failure objects. Loading and the failures with no detail are singletons.
 */
package com.solrenex.ipvanish.presentation.features.main.locations

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.server.ServerPing

sealed class LocationsEvent {
    object ListLoadingInProgress : LocationsEvent()
    /**
     * Only the city level also carries a sorting type. The country and city levels carry
     * favourites alongside the list.
     */
    data class CountryLocationListLoaded(
        val countryLocationList: List<ServerLocation.Country>,
        val savedTarget: ConnectionTarget,
        val favoriteCountries: List<FavoriteLocation>
    ) : LocationsEvent()
    data class CityLocationListLoaded(
        val cityLocationList: List<ServerLocation.City>,
        val savedTarget: ConnectionTarget,
        val favoriteCities: List<FavoriteLocation>,
        val sortingType: LocationsSortingType
    ) : LocationsEvent()
    data class ServerListLoaded(
        val serverList: List<ServerLocation.Server>,
        val savedTarget: ConnectionTarget
    ) : LocationsEvent()
    /**
     * Its fields match ServerListLoaded, and the same holds for ServerPingLoadedForFavorites and
     * ServerPingLoaded. They are separate types so a when over the event can tell them apart.
     */
    data class ServerListLoadedForFavorites(
        val serverList: List<ServerLocation.Server>,
        val savedTarget: ConnectionTarget
    ) : LocationsEvent()
    data class ServerPingLoaded(val serverPing: ServerPing) : LocationsEvent()
    data class ServerPingLoadedForFavorites(val serverPing: ServerPing) : LocationsEvent()
    object SelectedLocationSaved : LocationsEvent()
    object UnableToSaveSelectedLocation : LocationsEvent()
    object UnableToLoadListFailure : LocationsEvent()
    object UnableToSortListFailure : LocationsEvent()
    /**
     * This is the only failure that carries its cause.
     */
    data class UnknownErrorFailure(val throwable: Throwable) : LocationsEvent()
    object ConnectionRequestSuccess : LocationsEvent()
    object ConnectionRequestFailure : LocationsEvent()
    object NoNetworkFailure : LocationsEvent()
    object ServerRefreshed : LocationsEvent()
    object UserNotAuthenticated : LocationsEvent()
}
