/*
 * Events the locations tutorial slide gets from its view model: loading started, the country list
 * loaded together with the saved country target, or loading failed.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home.locations

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.server.ServerLocation

sealed class LocationSlideTutorialEvent {
    object ListLoadingInProgress : LocationSlideTutorialEvent()
    class CountryLocationsLoaded(
        val countryLocations: List<ServerLocation.Country>,
        val savedTarget: ConnectionTarget.Country
    ) : LocationSlideTutorialEvent()
    object UnableToLoadLocationsFailure : LocationSlideTutorialEvent()
}
