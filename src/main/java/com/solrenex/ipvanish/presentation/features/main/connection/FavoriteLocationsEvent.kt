/*
 * Reports whether a favorite locations update succeeded or failed, as two cases without data.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

sealed class FavoriteLocationsEvent {

    object FavoriteLocationsUpdateSuccessful : FavoriteLocationsEvent()
    object FavoriteLocationUpdateFailure : FavoriteLocationsEvent()
}
