/*
 * Checks isSelected on server locations and favourites against a saved connection target. A
 * location counts as selected when the target is at the location's own level and names it, country
 * code included. Canada, Toronto and one Toronto server give a location at each level.
 */
package com.solrenex.ipvanish.presentation.features.main.locations

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationSelectionTest {

    private val canada = ServerLocation.Country("Canada", "CA")
    private val toronto = ServerLocation.City(canada, "Toronto", 3)
    private val server = ServerLocation.Server(toronto, "yyz-c01", 10)

    @Test
    fun onlyTheLocationTheSavedTargetNamesIsSelected() {
        val cityTarget = ConnectionTarget.City(ConnectionTarget.Country("CA"), "Toronto")
        assertTrue(toronto.isSelected(cityTarget))
        assertFalse(canada.isSelected(cityTarget))
        assertFalse(server.isSelected(cityTarget))
        // A Toronto under the US is not selected, so the country code is compared and not only the
        // city name.
        assertFalse(ServerLocation.City(ServerLocation.Country("United States", "US"), "Toronto").isSelected(cityTarget))

        assertTrue(canada.isSelected(ConnectionTarget.Country("CA")))
        assertTrue(server.isSelected(ConnectionTarget.Server(cityTarget, "yyz-c01")))
        // A server in the same city under another name is not selected.
        assertFalse(server.isSelected(ConnectionTarget.Server(cityTarget, "yyz-c02")))
        assertTrue(ServerLocation.Fastest.isSelected(ConnectionTarget.Fastest))
        // With no saved target, passed as null, nothing is selected.
        assertFalse(isSelected(canada, null))
    }

    @Test
    fun favouritesFollowTheSameRule() {
        assertTrue(FavoriteLocation.Country("CA").isSelected(ConnectionTarget.Country("CA")))
        assertTrue(FavoriteLocation.City("Toronto", "CA").isSelected(ConnectionTarget.City(ConnectionTarget.Country("CA"), "Toronto")))
        // A country target does not select a city favourite in that country.
        assertFalse(FavoriteLocation.City("Toronto", "CA").isSelected(ConnectionTarget.Country("CA")))
    }
}
