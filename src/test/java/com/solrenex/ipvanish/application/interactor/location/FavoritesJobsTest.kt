/*
 * Exercises the favorite interactors, wired as shown, over this test's own favorites and
 * connection-settings stores. The server list holds one country (de) and one city (Berlin, 12
 * servers), and a ConnectionDouble stands in for the connected server. Saves go through
 * SaveFavoriteLocationDomainInteractor after converting a ServerLocation or ConnectionTarget.
 * Reads go through RetrieveFavoriteLocationsInteractor. The last test shows that a read can also
 * drop stored favorites, so the number of favorites() calls matters there.
 */
package com.solrenex.ipvanish.application.interactor.location

import android.app.Application
import com.solrenex.ipvanish.application.interactor.AppStores
import com.solrenex.ipvanish.application.interactor.ConnectionDouble
import com.solrenex.ipvanish.application.interactor.ServerListDouble
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveConnectionTargetFromFavoritesContract
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveConnectionTargetFromFavoritesInteractor
import com.solrenex.ipvanish.application.interactor.location.favorites.RetrieveFavoriteLocationsContract
import com.solrenex.ipvanish.application.interactor.location.favorites.RetrieveFavoriteLocationsInteractor
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveConnectionTargetAsFavoriteContract
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveConnectionTargetAsFavoriteInteractor
import com.solrenex.ipvanish.application.interactor.location.favorites.ToggleFavoriteWithServerLocationContract
import com.solrenex.ipvanish.application.interactor.location.favorites.ToggleFavoriteWithServerLocationInteractor
import com.solrenex.ipvanish.domain.interactor.ConvertConnectionTargetToFavoriteLocationDomainInteractor
import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationDomainInteractor
import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationDomainInteractor
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesJobsTest {
    private val stores = AppStores()
    private val germany = ServerLocation.Country("Germany", "de")
    /**
     * The 12 is the server count expected to come back on the stored Berlin favorite.
     */
    private val berlin = ServerLocation.City(germany, "Berlin", 12)
    private val servers = ServerListDouble(listOf(germany), listOf(berlin))
    /**
     * The connection double starts disconnected with no connected server, which the Fastest case
     * below depends on.
     */
    private val connection = ConnectionDouble()

    private val saveFavorite = SaveFavoriteLocationDomainInteractor(stores.favorites)
    private val convertServerLocation = ConvertServerLocationToFavoriteLocationDomainInteractor(connection)
    private val convertTarget = ConvertConnectionTargetToFavoriteLocationDomainInteractor(connection)
    private val toggle = ToggleFavoriteWithServerLocationInteractor(stores.favorites, saveFavorite, convertServerLocation)
    private val saveTarget = SaveConnectionTargetAsFavoriteInteractor(saveFavorite, convertTarget)
    private val removeTarget = RemoveConnectionTargetFromFavoritesInteractor(stores.favorites, convertTarget)
    /**
     * The interactor reads the server list for availability and the connection settings for the
     * saved target returned alongside the favorites.
     */
    private val retrieve = RetrieveFavoriteLocationsInteractor(stores.favorites, servers, stores.connectionSettings)

    /**
     * The cast throws ClassCastException on any non-Success status, which fails the test.
     */
    private fun favorites() = (retrieve.execute().blockingGet() as RetrieveFavoriteLocationsContract.Status.Success).favoriteLocations

    @Test
    fun togglingACityAddsItToTheFavoritesAndTogglingAgainRemovesIt() {
        // The Boolean is the caller's view of whether the location is already a favorite. With
        // false the call reports SavedAsFavorite; with true (654) it reports RemovedFromFavorites.
        assertEquals(ToggleFavoriteWithServerLocationContract.Status.SavedAsFavorite, toggle.execute(false, berlin).blockingGet())

        val status = retrieve.execute().blockingGet() as RetrieveFavoriteLocationsContract.Status.Success
        assertEquals(listOf("Berlin"), status.favoriteLocations.map { (it as FavoriteLocation.City).name })
        // The server count 12 comes through from the Berlin city in the server list.
        assertEquals(12, (status.favoriteLocations.single() as FavoriteLocation.City).serverCount)
        // No connection settings were saved, so the saved target is Fastest.
        assertEquals(ConnectionTarget.Fastest, status.savedTarget)

        assertEquals(ToggleFavoriteWithServerLocationContract.Status.RemovedFromFavorites, toggle.execute(true, berlin).blockingGet())
        assertEquals(emptyList<FavoriteLocation>(), favorites())
    }

    @Test
    fun aConnectionTargetIsSavedAndRemovedAsAFavorite() {
        val country = ConnectionTarget.Country("de")
        assertEquals(SaveConnectionTargetAsFavoriteContract.Status.Success, saveTarget.execute(country).blockingGet())
        // A country target is stored as a country favorite under its code.
        assertEquals(listOf("de"), favorites().map { (it as FavoriteLocation.Country).code })

        removeTarget.execute(country).blockingGet()
        assertEquals(emptyList<FavoriteLocation>(), favorites())
    }

    @Test
    fun fastestBecomesTheConnectedCityOnlyWhileConnected() {
        // Fastest is refused while the double has no connected server, and a server-level target
        // is refused as well.
        assertEquals(
            SaveConnectionTargetAsFavoriteContract.Status.InvalidConnectionTargetFailure,
            saveTarget.execute(ConnectionTarget.Fastest).blockingGet()
        )
        assertEquals(
            SaveConnectionTargetAsFavoriteContract.Status.InvalidConnectionTargetFailure,
            saveTarget.execute(ConnectionTarget.Server(ConnectionTarget.City(ConnectionTarget.Country("de"), "Berlin"), "ber-a01")).blockingGet()
        )

        // With a connected server in Berlin, saving Fastest succeeds and stores Berlin as a city
        // favorite.
        connection.state = VpnConnectivityStatus.Connected
        connection.connectedServer = ServerLocation.Server(berlin, "ber-a01")
        assertEquals(SaveConnectionTargetAsFavoriteContract.Status.Success, saveTarget.execute(ConnectionTarget.Fastest).blockingGet())
        assertEquals(listOf("Berlin"), favorites().map { (it as FavoriteLocation.City).name })
    }

    @Test
    fun aFavoriteGoneFromTheServerListIsKeptForSevenDaysThenDropped() {
        // These timestamps are taken relative to now, eight days and one day back.
        val eightDaysAgo = Calendar.getInstance().apply { add(Calendar.DATE, -8) }.timeInMillis
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }.timeInMillis
        // Neither fr nor it is in the server list, which holds only de, so both favorites count as
        // unavailable.
        stores.favorites.save(FavoriteLocation.Country("fr", lastAvailable = eightDaysAgo)).blockingAwait()
        stores.favorites.save(FavoriteLocation.Country("it", lastAvailable = yesterday)).blockingAwait()

        // The first read still shows both favorites, marked unavailable.
        val shown = favorites()
        assertEquals(listOf("fr", "it"), shown.map { (it as FavoriteLocation.Country).code }.sorted())
        assertFalse(shown.any { it.isAvailable })

        // After the first read, only it remains: fr, missing for eight days, is dropped, while it,
        // missing for one day, stays. The cut-off therefore falls between one and eight days.
        assertEquals(listOf("it"), favorites().map { (it as FavoriteLocation.Country).code })
    }
}
