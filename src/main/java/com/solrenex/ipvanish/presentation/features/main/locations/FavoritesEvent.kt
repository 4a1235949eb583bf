/*
 * States of the favourites list that an observer receives: loading, loaded with the favourite
 * locations and the saved connection target, or failed.
 */
package com.solrenex.ipvanish.presentation.features.main.locations

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation

sealed class FavoritesEvent {
    object Loading : FavoritesEvent()
    data class FavoritesLoaded(
        val favoriteLocations: List<FavoriteLocation>,
        val savedTarget: ConnectionTarget
    ) : FavoritesEvent()
    object FavoritesFailure : FavoritesEvent()
}
