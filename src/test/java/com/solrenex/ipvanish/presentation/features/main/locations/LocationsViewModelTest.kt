/*
 * Tests the locations view model's city sorting, its connect from the list and its
 * pull-to-refresh, each read from the last LocationsEvent. The model gets one anonymous interactor
 * per dependency. The city interactor returns the three retrievedCities, connect and refresh
 * return the current connectStatus and refreshStatus, and the rest return never and so emit
 * nothing. lastEvent runs the main looper before reading, so the event read is the one the latest
 * call produced.
 */
package com.solrenex.ipvanish.presentation.features.main.locations

import android.os.Looper
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToVpnContract
import com.solrenex.ipvanish.application.interactor.location.PingServerContract
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityLocationsContract
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityServersContract
import com.solrenex.ipvanish.application.interactor.location.RetrieveCountryLocationsContract
import com.solrenex.ipvanish.application.interactor.location.UpdateSelectedTargetContract
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveServerLocationFromFavoritesContract
import com.solrenex.ipvanish.application.interactor.location.favorites.RetrieveFavoriteLocationsContract
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveServerLocationAsFavoriteContract
import com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.presentation.features.RxTestSchedulers
import io.reactivex.Flowable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationsViewModelTest {

    @get:Rule
    val rx = RxTestSchedulers()

    /**
     * Two countries give sorting by country an order to show between them.
     */
    private val canada = ServerLocation.Country("Canada", "CA")
    private val usa = ServerLocation.Country("United States", "US")
    // The order the servers' data gives: by country, then as listed.
    private val retrievedCities = listOf(
        ServerLocation.City(canada, "Toronto", 2),
        ServerLocation.City(canada, "Montreal", 1),
        ServerLocation.City(usa, "Atlanta", 3)
    )

    /**
     * Single.just takes the value when execute is called, so a change here is seen by the next
     * connectToVpn on the same model.
     */
    private var connectStatus: ConnectToVpnContract.Status = ConnectToVpnContract.Status.Success
    /**
     * The same holds for the refresh status, which is set before refreshServers is called.
     */
    private var refreshStatus: RefreshServersContract.Status = RefreshServersContract.Status.Success

    private fun viewModel() = LocationsViewModel(
        object : RetrieveCountryLocationsContract.Interactor {
            override fun execute() = Single.never<RetrieveCountryLocationsContract.Status>()
        },
        object : RetrieveCityLocationsContract.Interactor {
            // A success with the three cities, an empty second list and Fastest as the selected
            // target.
            override fun execute(): Single<RetrieveCityLocationsContract.Status> =
                Single.just(RetrieveCityLocationsContract.Status.Success(retrievedCities, emptyList(), ConnectionTarget.Fastest))
        },
        object : RetrieveCityServersContract.Interactor {
            override fun execute(cityLocation: ServerLocation.City) = Single.never<RetrieveCityServersContract.Status>()
        },
        object : PingServerContract.Interactor {
            override fun execute(serverLocationList: List<ServerLocation.Server>) = Flowable.never<PingServerContract.Status>()
        },
        object : UpdateSelectedTargetContract.Interactor {
            override fun execute(target: ConnectionTarget) = Single.never<UpdateSelectedTargetContract.Status>()
        },
        object : RetrieveFavoriteLocationsContract.Interactor {
            override fun execute() = Single.never<RetrieveFavoriteLocationsContract.Status>()
        },
        object : SaveServerLocationAsFavoriteContract.Interactor {
            override fun execute(serverLocation: ServerLocation) = Single.never<SaveServerLocationAsFavoriteContract.Status>()
        },
        object : RemoveServerLocationFromFavoritesContract.Interactor {
            override fun execute(serverLocation: ServerLocation) = Single.never<RemoveServerLocationFromFavoritesContract.Status>()
        },
        object : ConnectToVpnContract.Interactor {
            override fun execute(): Single<ConnectToVpnContract.Status> = Single.just(connectStatus)
        },
        object : RefreshServersContract.Interactor {
            override fun execute(): Single<RefreshServersContract.Status> = Single.just(refreshStatus)
        },
        object : ViewAnalyticsContract.Interactor {
            override fun execute(analyticsEvent: ViewAnalyticsContract.Event) = Single.just<ViewAnalyticsContract.Status>(ViewAnalyticsContract.Status.Success)
        }
    )

    /**
     * Returns null if no event has been set yet.
     */
    private fun LocationsViewModel.lastEvent(): LocationsEvent? {
        shadowOf(Looper.getMainLooper()).idle()
        return getLocationsEvent().value
    }

    /**
     * A fresh model for each sort type keeps events from an earlier load out. The cast fails if
     * the load gives another event, and the event must echo the sorting type asked for.
     */
    private fun citiesSortedBy(type: LocationsSortingType): List<String> {
        val model = viewModel()
        model.loadCityServerLocationsSortedBy(type)
        val event = model.lastEvent() as LocationsEvent.CityLocationListLoaded
        assertEquals(type, event.sortingType)
        return event.cityLocationList.map { it.name }
    }

    @Test
    fun citiesSortByNameOrKeepTheCountryOrderEitherWay() {
        // Worked orders: by name, Atlanta, Montreal, Toronto, or the reverse. By country
        // ascending, Canada's Toronto and Montreal keep their retrieved order ahead of Atlanta. By
        // country descending, the whole retrieved list is reversed, with the US first.
        assertEquals(listOf("Atlanta", "Montreal", "Toronto"), citiesSortedBy(LocationsSortingType.ByNameAsc))
        assertEquals(listOf("Toronto", "Montreal", "Atlanta"), citiesSortedBy(LocationsSortingType.ByNameDesc))
        assertEquals(listOf("Toronto", "Montreal", "Atlanta"), citiesSortedBy(LocationsSortingType.ByCountryAsc))
        assertEquals(listOf("Atlanta", "Montreal", "Toronto"), citiesSortedBy(LocationsSortingType.ByCountryDesc))
    }

    @Test
    fun connectingFromTheListReportsEachOutcome() {
        val model = viewModel()
        // The first connect uses the initial Success status.
        model.connectToVpn()
        assertEquals(LocationsEvent.ConnectionRequestSuccess, model.lastEvent())

        connectStatus = ConnectToVpnContract.Status.NoNetworkFailure
        model.connectToVpn()
        // No network has an event of its own.
        assertEquals(LocationsEvent.NoNetworkFailure, model.lastEvent())

        connectStatus = ConnectToVpnContract.Status.ExpiredWireGuardAccountFailure
        model.connectToVpn()
        // Here an expired account gives the general ConnectionRequestFailure, where the connection
        // view model has a dedicated event for it.
        assertEquals(LocationsEvent.ConnectionRequestFailure, model.lastEvent())
    }

    @Test
    fun pullToRefreshReportsRefreshedOrSignedOut() {
        val model = viewModel()
        model.refreshServers()
        // A successful refresh reports ServerRefreshed; once the refresh reports the user
        // unauthenticated, the same model reports UserNotAuthenticated.
        assertEquals(LocationsEvent.ServerRefreshed, model.lastEvent())

        refreshStatus = RefreshServersContract.Status.UserNotAuthenticatedFailure
        model.refreshServers()
        assertEquals(LocationsEvent.UserNotAuthenticated, model.lastEvent())
    }
}
