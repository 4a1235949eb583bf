package com.solrenex.ipvanish.presentation.features.main.locations

/**
 * How the city list is ordered: by city name, or in the retrieved (country) order, each either
 * way.
 */
sealed class LocationsSortingType {
    /**
     * Stateless objects: there is one instance of each, so compare with == or is.
     */
    object ByNameAsc : LocationsSortingType()
    object ByNameDesc : LocationsSortingType()
    object ByCountryAsc : LocationsSortingType()
    object ByCountryDesc : LocationsSortingType()
}
