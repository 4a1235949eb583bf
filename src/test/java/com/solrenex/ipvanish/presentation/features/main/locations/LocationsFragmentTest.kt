/*
 * Drives the locations screen end to end under Robolectric, against a stub server that a class
 * rule keeps up for every test in the class. Each test logs in through openLoggedIn and switches
 * to the locations tab. It then works the screen as a user would, tapping chips and buttons and
 * waiting with idleUntil for rows, dialogs and toasts. Checks read either the rows laid out now or
 * the adapters' current lists. Rows are found by the text of a title view, so the row helpers take
 * that view's id as well as the text. Button taps go through tap, which pauses first.
 */
package com.solrenex.ipvanish.presentation.features.main.locations

import android.app.Activity
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.application.interactor.location.favorites.RetrieveFavoriteLocationsContract
import com.solrenex.ipvanish.built
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.features.currentFragment
import com.solrenex.ipvanish.presentation.features.main.MainActivity
import com.solrenex.ipvanish.presentation.features.main.connection.ConnectionFragment
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.dialog.CitySortModalBottomSheetFragment
import com.solrenex.ipvanish.presentation.features.openLoggedIn
import com.solrenex.ipvanish.presentation.features.tapTab
import com.solrenex.ipvanish.presentation.widget.ServerCountView
import com.solrenex.ipvanish.stopServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/** Off, Robolectric's Conscrypt refuses the 16-byte GCM IVs that the stored credentials use; the JDK's provider takes them. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class LocationsFragmentTest {

    /**
     * A class rule is applied once around the whole class, so every test here shares the one stub
     * server.
     */
    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    /**
     * Runs after every test, so services that a test started, such as a connection, are stopped
     * before the next test begins.
     */
    @After
    fun stopVpn() = stopServices()

    /**
     * Opens the app logged in and switches to the locations tab. It fails at once if the tab shows
     * another fragment.
     */
    private fun locations(): MainActivity {
        val main = openLoggedIn()
        main.tapTab(R.id.main_bottom_navigation_locations)
        assertTrue(main.currentFragment() is LocationsFragment)
        return main
    }

    /**
     * Defaults to the locations list. The favourites chip swaps this list's adapter and keeps the
     * same view, so one id serves every chip.
     */
    private fun Activity.list(id: Int = R.id.locations_recycler_view): RecyclerView = findViewById(id)

    /** The titles that the list's rows show now, in order. */
    private fun RecyclerView.titles(titleId: Int): List<String> =
        children.mapNotNull { it.findViewById<TextView>(titleId)?.text?.toString() }.toList()

    /**
     * Searches only the rows laid out now, not the adapter's items, so a row that is off screen
     * gives null.
     */
    private fun RecyclerView.row(titleId: Int, title: String): View? =
        children.firstOrNull { it.findViewById<TextView>(titleId)?.text?.toString() == title }

    /** Waits for the row, scrolling the list down (and round again) as a user looks for it. */
    private fun RecyclerView.awaitRow(titleId: Int, title: String): View = idleUntil("row $title",
        seen = { "${adapter?.itemCount} items, rows ${titles(titleId)}" }) {
        // When the row is missing, the block returns null, which keeps idleUntil waiting, and
        // scrolls half a list height down first. At the bottom it jumps back to the top, so the
        // search goes round again. With an 800-pixel list, each miss moves 400 pixels.
        row(titleId, title) ?: null.also { if (canScrollVertically(1)) scrollBy(0, height / 2) else scrollToPosition(0) }
    }

    private fun MainActivity.tap(id: Int) {
        Thread.sleep(1100) // the screen's buttons take one tap a second
        findViewById<View>(id).performClick()
    }

    /**
     * Waits for the first DialogFragment the activity holds to have built its dialog. Until then
     * the dialog is null, the nullable cast gives null, and the wait goes on.
     */
    private fun MainActivity.confirmDialog(): AlertDialog = idleUntil("confirm dialog") {
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog as AlertDialog?
    }

    /**
     * Reads the title view that AppCompat's AlertDialog layout uses. The non-null assertion fails
     * the test if the dialog has no title.
     */
    private fun dialogTitle(dialog: AlertDialog) =
        dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    @Test
    fun countriesCitiesAndACityServersWithPing() {
        val main = locations()
        // Countries first, named in the display language.
        main.list().awaitRow(R.id.country_title_text_view, "Germany")
        val japan = main.list().awaitRow(R.id.country_title_text_view, "Japan")
        // Rows take their own height, so the list shows several at once.
        assertTrue(japan.height < main.list().height / 2)

        // The cities chip shows cities in the same list, and their rows use their own title id.
        main.tap(R.id.locations_cities_filter_chip)
        val newYork = main.list().awaitRow(R.id.city_title_text_view, "New York")
        // Unfolds New York's servers in place, under the city row, so the server row can then be
        // awaited in the same list.
        newYork.findViewById<View>(R.id.servers_expand_button).performClick()
        val server = main.list().awaitRow(R.id.server_text_view, "nyc-a01")
        // This machine has no ping command, so the server's ping stays empty.
        assertEquals(main.getString(R.string.locations_fragment_label_ping_empty_ping),
            server.findViewById<TextView>(R.id.ping_text_view).text.toString())

        // Picking the server asks before connecting.
        server.performClick()
        // The confirmation's title carries the server's name, so the contains check ties the
        // dialog to the row that was tapped.
        val dialog = main.confirmDialog()
        assertTrue(dialogTitle(dialog).contains("nyc-a01"))
    }

    @Test
    fun confirmingTheFastestConnectsAndShowsTheConnection() {
        // Makes VpnService.prepare return null, which means VPN consent is already given, so
        // connecting goes ahead without the system consent screen.
        ShadowVpnService.setPrepareResult(null)
        val main = locations()
        main.tap(R.id.locations_fastest_connect_button)
        // The positive button accepts connecting to the fastest location.
        main.confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The connection screen comes first. The status text then changes as the connection comes
        // up, and takeIf keeps the wait going until it reads connected.
        idleUntil("connection screen") { main.currentFragment() as? ConnectionFragment }
        idleUntil("connected") {
            main.findViewById<TextView>(R.id.connection_status_text_view)?.text?.takeIf { it == main.getString(R.string.connection_label_connected) }
        }
    }

    @Test
    fun theConnectedCountryIsStarredFromTheConnectionScreen() {
        ShadowVpnService.setPrepareResult(null)
        val main = locations()
        // Tapping a country row asks to connect to that country.
        main.list().awaitRow(R.id.country_title_text_view, "Germany").performClick()
        main.confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil("connection screen") { main.currentFragment() as? ConnectionFragment }
        idleUntil("star shown") { main.findViewById<View>(R.id.connection_favorite_checkbox)?.isShown }
        main.tap(R.id.connection_favorite_checkbox)
        // Takes the favourites interactor the app built, by the name given, so stored favourites
        // are read directly rather than through the screen.
        val favorites = built<RetrieveFavoriteLocationsContract.Interactor>("providesRetrieveFavoriteLocationsInteractorProvider")
        // Country codes are compared ignoring case, so "de" and "DE" both count as Germany.
        idleUntil("Germany stored") {
            (favorites.execute().blockingGet() as RetrieveFavoriteLocationsContract.Status.Success)
                .favoriteLocations.any { it is FavoriteLocation.Country && it.code.equals("DE", ignoreCase = true) }
        }
    }

    @Test
    fun decliningTheDialogKeepsTheSavedTarget() {
        val main = locations()
        main.tap(R.id.locations_cities_filter_chip)
        main.list().awaitRow(R.id.city_title_text_view, "Tokyo").performClick()
        // Declining with the negative button must leave the earlier target in place, so the
        // connection tab still shows the fastest-available label.
        main.confirmDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        main.tapTab(R.id.main_bottom_navigation_connection)
        idleUntil("target label") {
            main.findViewById<TextView>(R.id.connection_location_status_text_view).text.toString()
                .takeIf { it == main.getString(R.string.connection_label_fastest_available) }
        }
    }

    /** The cities in the order the list holds them. */
    private fun MainActivity.cities(): List<String> =
        (currentFragment() as LocationsFragment).citiesAdapter.currentList
            .filterIsInstance<LocationsListAdapterRowItem.CityRowItem>().map { it.location.name }

    @Test
    fun citiesSortByNameOrCountryEachWay() {
        val main = locations()
        main.tap(R.id.locations_cities_filter_chip)
        // Waits until Tokyo is among the cities, which shows the list has loaded. The first order
        // must already be by name, ascending.
        val byName = idleUntil("cities") { main.cities().takeIf { "Tokyo" in it } }
        assertEquals(byName.sorted(), byName)

        // Each call must change the order. It takes a snapshot, picks a sort in the bottom sheet
        // and waits until the list differs from the snapshot, so a choice that leaves the order as
        // it was keeps waiting.
        fun sortBy(button: Int): List<String> {
            val before = main.cities()
            main.tap(R.id.locations_sort_button)
            // The sheet's view exists only once its fragment has been added and has created it.
            val sheet = idleUntil("sort sheet") {
                main.supportFragmentManager.fragments.firstOrNull { it is CitySortModalBottomSheetFragment }?.view
            }
            sheet.findViewById<View>(button).performClick()
            return idleUntil("sorted cities", seen = { main.cities() }) { main.cities().takeIf { it != before } }
        }

        // Tapping the sort in effect reverses it.
        assertEquals(byName.sortedDescending(), sortBy(R.id.city_sort_name_button))
        // The sort button's text names the sort in force.
        assertEquals(main.getString(R.string.locations_label_sort_cities_name),
            main.findViewById<TextView>(R.id.locations_sort_button).text.toString())
        // From name descending the country sort also runs descending: United States, United Kingdom, Japan, Germany.
        assertEquals(listOf("New York", "London", "Tokyo", "Frankfurt"), sortBy(R.id.city_sort_country_button))
        // The label now names the country sort.
        assertEquals(main.getString(R.string.locations_label_sort_cities_country),
            main.findViewById<TextView>(R.id.locations_sort_button).text.toString())
    }

    @Test
    fun aStarredCountryShowsUnderTheFavouritesChip() {
        val main = locations()
        main.list().awaitRow(R.id.country_title_text_view, "Germany")
            .findViewById<View>(R.id.favorite_checkbox).performClick()
        // The row's click reaches the app on the main looper's next turn, before a user's next tap:
        // wait until the app has stored the star and reloaded the countries with it.
        idleUntil("Germany starred") {
            (main.currentFragment() as LocationsFragment).countriesAdapter.currentList
                .any { it is LocationsListAdapterRowItem.CountryRowItem && it.location.name == "Germany" && it.isFavorite }.takeIf { it }
        }
        main.tap(R.id.locations_favorites_filter_chip)
        // The favourites chip swaps the adapter on the same RecyclerView, so identity with
        // favoritesAdapter proves the switch.
        assertTrue(main.list().adapter === (main.currentFragment() as LocationsFragment).favoritesAdapter)
        // The starred country must be found in the favourites list.
        main.list().awaitRow(R.id.country_title_text_view, "Germany")
    }

    /** Unfolds and folds back a city's servers; the city's button shows each state. */
    private fun MainActivity.unfoldAndFold(city: String) {
        // Looks the row up afresh on every call, because after each click the list may lay the
        // city out in a different view.
        fun button() = list().awaitRow(R.id.city_title_text_view, city).findViewById<ServerCountView>(R.id.servers_expand_button)
        button().performClick()
        // The awaited server name is fixed, so this helper suits Tokyo only.
        list().awaitRow(R.id.server_text_view, "tyo-a01")
        assertTrue(button().isExpanded)
        button().performClick()
        // Folding is done when the server row has left the laid-out rows. The list is returned
        // only so the block's result is non-null.
        idleUntil("servers folded") { list().takeIf { it.row(R.id.server_text_view, "tyo-a01") == null } }
        assertFalse(button().isExpanded)
    }

    @Test
    fun aFavouriteCityFoldsBackItsServers() {
        val main = locations()
        main.tap(R.id.locations_cities_filter_chip)
        // Unfolds and folds in the full cities list first, then stars Tokyo and repeats the check
        // in favourites, so both lists are shown to behave alike.
        main.unfoldAndFold("Tokyo")
        main.list().awaitRow(R.id.city_title_text_view, "Tokyo").findViewById<View>(R.id.favorite_checkbox).performClick()
        idleUntil("Tokyo starred") {
            (main.currentFragment() as LocationsFragment).citiesAdapter.currentList
                .any { it is LocationsListAdapterRowItem.CityRowItem && it.location.name == "Tokyo" && it.isFavorite }.takeIf { it }
        }
        main.tap(R.id.locations_favorites_filter_chip)
        main.unfoldAndFold("Tokyo")
    }

    /** Pulls the list down past the spinner's trigger and lets go, as the user does. */
    private fun SwipeRefreshLayout.pullDown() {
        // All the events share this down time, as the events of one gesture do.
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) =
            dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, width / 2f, y, 0))
        // The finger goes down near the top, moves 100 pixels ten times to y = 1010 and lifts
        // there, which is a 1000-pixel pull.
        touch(MotionEvent.ACTION_DOWN, 10f)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 10f + it * 100) }
        touch(MotionEvent.ACTION_UP, 1010f)
        // On a device the draw pass ends the spinner's move into place (View.onAnimationEnd), which calls the refresh
        // listener; Robolectric steps the animation without drawing, so the test ends it as the draw pass would.
        val spinner = children.first { it !is RecyclerView }
        // Waits until the move into place has finished and the spinner has dropped its animation,
        // before ending it.
        idleUntil("spinner in place") { spinner.takeIf { it.animation == null } }
        // View.onAnimationEnd is protected, so it is reached by reflection with access turned on.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    @Test
    fun pullingTheListRefreshesTheServers() {
        val main = locations()
        main.list().awaitRow(R.id.country_title_text_view, "Germany")
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.locations_swipe_refresh)
        swipe.pullDown()
        // The refresh listener has run, so the layout reports refreshing straight after the pull.
        assertTrue(swipe.isRefreshing)
        val refreshed = main.getString(R.string.locations_fragment_servers_refreshed)
        // Success shows as a toast. The latest toast's text is logged while waiting, so a
        // different message is visible if the wait fails.
        idleUntil("servers refreshed", seen = { ShadowToast.getTextOfLatestToast() }) {
            ShadowToast.getTextOfLatestToast()?.takeIf { it == refreshed }
        }
        // The spinner stops once the refresh has finished.
        assertFalse(swipe.isRefreshing)
    }
}
