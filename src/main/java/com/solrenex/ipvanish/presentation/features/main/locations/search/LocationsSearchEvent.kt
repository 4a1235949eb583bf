/*
 * A sealed set of events for a location search: data-free singleton objects mark fixed states and
 * failures, data classes carry loaded locations, favorites, a saved connection target or a ping,
 * and a `when` over it can be exhaustive.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.server.ServerPing

sealed class LocationsSearchEvent {
    object InitialSearchState : LocationsSearchEvent()
    object SearchingLocations : LocationsSearchEvent()
    object NoSearchResults : LocationsSearchEvent()

    /**
     * Bundles the search locations with favorites and the saved target in one event.
     */
    data class LoadingSearchLocations(
        val searchItemsList: List<ServerLocation>,
        val favoriteLocations: List<FavoriteLocation>,
        val savedTarget: ConnectionTarget
    ) : LocationsSearchEvent()
    data class ServerListLoaded(
        val serverList: List<ServerLocation.Server>,
        val savedTarget: ConnectionTarget
        ) : LocationsSearchEvent()
    data class ServerPingLoaded(val serverPing: ServerPing) : LocationsSearchEvent()

    object UnableToRetrieveSearchLocations : LocationsSearchEvent()
    object UnableToLoadListFailure : LocationsSearchEvent()
    object UnableToUpdateConnectionTarget : LocationsSearchEvent()
    /**
     * A plain class, not a data class, so two instances are equal only when they are the same
     * object.
     */
    class UnknownErrorFailure(val throwable: Throwable): LocationsSearchEvent()
}
