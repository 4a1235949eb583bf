package com.solrenex.ipvanish.presentation.features.main.locations

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation

/**
 * A location is selected when the saved target names that same location at the same level: a
 * country by its code, a city by its country and name, a server by its city and name.
 */
fun ServerLocation.isSelected(target: ConnectionTarget?): Boolean = when (this) {
    is ServerLocation.Country -> target is ConnectionTarget.Country && target.code == code
    is ServerLocation.City -> target is ConnectionTarget.City &&
        target.name == name && target.country.code == country.code
    is ServerLocation.Server -> target is ConnectionTarget.Server &&
        target.name == name && target.city.name == city.name && target.city.country.code == city.country.code
    is ServerLocation.Fastest -> target is ConnectionTarget.Fastest
}

/**
 * On the JVM this has the same signature as the ServerLocation.isSelected extension above, so it
 * needs its own name. A null target never matches, except that it does not match Fastest either.
 */
@JvmName("isLocationSelected")
fun isSelected(location: ServerLocation, target: ConnectionTarget?): Boolean = location.isSelected(target)

/**
 * A favourite is selected when the saved target names that same country or city.
 */
fun FavoriteLocation.isSelected(target: ConnectionTarget?): Boolean = when (this) {
    is FavoriteLocation.Country -> target is ConnectionTarget.Country && target.code == code
    is FavoriteLocation.City -> target is ConnectionTarget.City &&
        target.name == name && target.country.code == countryCode
}
