/*
 * Carries either a changed GeoLocation or an Error without data, so a when over it can cover both.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

import com.solrenex.ipvanish.domain.value.GeoLocation

sealed class GeoLocationEvent {
    data class GeoLocationChanged(val geoLocation: GeoLocation) : GeoLocationEvent()
    object Error : GeoLocationEvent()
}
