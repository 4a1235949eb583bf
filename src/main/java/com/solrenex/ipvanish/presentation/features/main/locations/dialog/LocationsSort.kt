/*
 * Defines a closed set of sort orders for the locations list, each a parcelable singleton that can
 * be stored in a Bundle.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when expression covering all four objects needs no else branch.
 */
sealed class LocationsSort : Parcelable {
    @Parcelize
    object ByCityNameAsc : LocationsSort()

    @Parcelize
    object ByCityNameDesc : LocationsSort()

    @Parcelize
    object ByCityCountryAsc : LocationsSort()

    @Parcelize
    object ByCityCountryDesc : LocationsSort()
}
