/*
 * Checks the location search screen under Robolectric, against a shared stub server. Typing part
 * of a place's name must show matching rows, and picking a row must return the place to the
 * locations screen, which asks before connecting. Robolectric records started activities instead
 * of launching them. So the tests build the search activity from the recorded intent and hand its
 * result back by hand.
 */
package com.solrenex.ipvanish.presentation.features.main.locations

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.features.openLoggedIn
import com.solrenex.ipvanish.presentation.features.tapTab
import com.solrenex.ipvanish.stopServices
import com.solrenex.ipvanish.presentation.features.main.locations.search.LocationsSearchActivity
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder.FastestLocationSearchViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Off, Robolectric's Conscrypt refuses the 16-byte GCM IVs that the stored credentials use; the JDK's provider takes them. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class LocationsSearchTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    @After
    fun stop() = stopServices()

    /** Waits for the result row titled [title] to show in the list, as the user sees it without scrolling. */
    private fun RecyclerView.awaitRow(title: String): View = idleUntil("row $title",
        seen = { "${adapter?.itemCount} items, shown " + children.map { it.findViewById<TextView>(R.id.location_search_title_text_view)?.text ?: (it as? TextView)?.text }.toList() }) {
        // Matches only rows that have a search title view. Other rows, which the seen text shows
        // by their own text, never match.
        children.firstOrNull { it.findViewById<TextView>(R.id.location_search_title_text_view)?.text?.toString() == title }
    }

    @Test
    fun aCityFoundByPartOfItsNameIsOfferedForConnecting() {
        val main = openLoggedIn()
        main.tapTab(R.id.main_bottom_navigation_locations)
        Thread.sleep(1100) // the screen's buttons take one tap a second
        main.findViewById<View>(R.id.locations_search_button).performClick()
        // The locations screen starts search for a result. The shadow gives that recorded start,
        // or null until there is one.
        val opened = idleUntil("search screen started") { shadowOf(main).nextStartedActivityForResult }
        assertEquals(LocationsSearchActivity::class.java.name, opened.intent.component?.className)

        // Building from the recorded intent gives the search screen the same extras it would get
        // on a device.
        val search = Robolectric.buildActivity(LocationsSearchActivity::class.java, opened.intent).setup().get()
        // Passing false sets the text without submitting, so the results come from typing alone.
        search.findViewById<SearchView>(R.id.activity_locations_search_view).setQuery("Frank", false)
        search.findViewById<RecyclerView>(R.id.activity_locations_recyclerView).awaitRow("Frankfurt").performClick()
        // Picking a row finishes the search screen with its result.
        idleUntil("search screen closed") { search.takeIf { it.isFinishing } }
        val result = shadowOf(search)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        // The locations screen asks before connecting to the picked city.
        shadowOf(main).receiveResult(opened.intent, result.resultCode, result.resultIntent)
        val dialog = idleUntil("confirm dialog") {
            main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog as AlertDialog?
        }
        val title = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
        assertTrue(title, title.contains("Frankfurt"))
    }

    @Test
    fun aSearchTypedInLowerCaseFindsItsPlaces() {
        openLoggedIn()
        // openLoggedIn sets up the logged-in app. Search is then built on its own, without an
        // intent.
        val search = Robolectric.buildActivity(LocationsSearchActivity::class.java).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.activity_locations_recyclerView)
        // A lower-case query must still find Frankfurt.
        search.findViewById<SearchView>(R.id.activity_locations_search_view).setQuery("frank", false)
        list.awaitRow("Frankfurt")
        search.findViewById<SearchView>(R.id.activity_locations_search_view).setQuery("fastest", false)
        // The fastest query must leave the fastest row alone: it sits at position 0, and the
        // adapter holds one item.
        idleUntil("the fastest row alone") { list.findViewHolderForAdapterPosition(0) as? FastestLocationSearchViewHolder }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
