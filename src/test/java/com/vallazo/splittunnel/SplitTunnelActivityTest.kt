/*
 * Exercises the split tunnel activity under Robolectric: which installed apps it lists, how filter
 * chips and the search view narrow that list, and how ticks and the select and deselect menu items
 * reach the store. That store is read back through SplitTunnelOutputLocator. setUp installs four
 * packages, one with internet = false and one flagged as a system app. It also configures the
 * module with two recommended lists that each name an uninstalled package, all before any activity
 * is built. Every interaction is idled before rows or the store are read, except where a test
 * deliberately issues a second action before the first settles.
 */
package com.vallazo.splittunnel

import android.app.Application
import android.content.pm.ApplicationInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.vallazo.splittunnel.implementation.SplitTunnelModule
import com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator
import com.vallazo.splittunnel.presentation.feature.splitTunnel.SplitTunnelActivity
import com.vallazo.splittunnel.presentation.feature.splitTunnel.view.AppFilterGroup
import com.vallazo.splittunnelmodule.R
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplitTunnelActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Io work runs inline for every test unless a test swaps the handler, as the saving test
        // does.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        app.installApp("com.example.mail", "Mail")
        app.installApp("org.sample.maps", "Maps")
        // Installed with internet = false; the tests expect it never to appear in the list.
        app.installApp("com.example.offline", "Offline", internet = false)
        // FLAG_SYSTEM makes Settings the only system app, the one the System Apps chip is expected
        // to show.
        app.installApp("com.android.settings", "Settings", flags = ApplicationInfo.FLAG_SYSTEM)
        // Games names only an absent package, so no chip is expected for it, while Recommended
        // still qualifies through Mail.
        SplitTunnelModule.Configure.init(
            app,
            inputLocator(
                SplitTunnelFilterApps("Recommended", listOf("com.example.mail", "com.example.absent")),
                SplitTunnelFilterApps("Games", listOf("com.example.absent"))
            )
        )
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun open(): SplitTunnelActivity =
        Robolectric.buildActivity(SplitTunnelActivity::class.java).setup().get().also { idleMain() }

    private fun SplitTunnelActivity.rows() = findViewById<RecyclerView>(R.id.apps_list_split_recycler_view)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** The listed packages, leaving out the test's own app. */
    private fun SplitTunnelActivity.listed() =
        rows().map { it.findViewById<TextView>(R.id.packageNameLabel).text.toString() } - app.packageName

    private fun SplitTunnelActivity.row(packageName: String) =
        rows().first { it.findViewById<TextView>(R.id.packageNameLabel).text == packageName }

    /**
     * Returns a set, so assertions ignore the order the store keeps.
     */
    private fun stored() = SplitTunnelOutputLocator().whiteListOutputRepo.list.blockingGet().toSet()

    @Test
    fun listsNetworkAppsAndStoresTheTickedOneForTheVpn() {
        val activity = open()
        // Mail and Maps precede Settings in the expected order, and Offline is left out.
        assertEquals(listOf("com.example.mail", "org.sample.maps", "com.android.settings"), activity.listed())

        activity.row("com.example.mail").performClick()
        idleMain()

        assertEquals(setOf("com.example.mail"), stored())
        assertTrue(activity.row("com.example.mail").findViewById<CheckBox>(R.id.applicationCheck).isChecked)
    }

    @Test
    fun aTickWhileTheLastOneIsStillSavingIsStoredToo() {
        val activity = open()
        // The TestScheduler is swapped in after open, so the initial load has already run and only
        // work scheduled from here on waits for triggerActions.
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        activity.row("com.example.mail").performClick()
        idleMain()
        // Tapped while the Mail save is still queued on the test scheduler; both must be stored
        // once the scheduler runs.
        activity.row("org.sample.maps").performClick()
        io.triggerActions()
        idleMain()
        assertEquals(setOf("com.example.mail", "org.sample.maps"), stored())
    }

    @Test
    fun aTickInSearchResultsMarksTheTappedApp() {
        val activity = open()
        (activity.findViewById<MaterialToolbar>(R.id.split_tunnel_top_bar).menu
            .findItem(R.id.action_search).actionView as SearchView).setQuery("sample", false)
        // The search narrows the list to Maps, so the row is looked up among the filtered results
        // before the tap.
        idleMain()
        activity.row("org.sample.maps").performClick()
        idleMain()
        assertEquals(setOf("org.sample.maps"), stored())
        assertTrue(activity.row("org.sample.maps").findViewById<CheckBox>(R.id.applicationCheck).isChecked)
    }

    @Test
    fun filterChipsNarrowTheListToRecommendedUserOrSystemApps() {
        val activity = open()
        val chips = activity.findViewById<AppFilterGroup>(R.id.split_tunnel_filter_chip_group)
        // A recommended filter with no installed app is not offered.
        assertEquals(
            listOf("Recommended", "User Apps", "System Apps"),
            (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() }
        )

        // Clicks the chip at index, idles, then returns the packages listed.
        fun click(index: Int): List<String> {
            chips.getChildAt(index).performClick()
            idleMain()
            return activity.listed()
        }
        assertEquals(listOf("com.example.mail"), click(0))
        // User Apps leaves out Settings as well as the app installed without internet.
        assertEquals(listOf("com.example.mail", "org.sample.maps"), click(1))
        assertEquals(listOf("com.android.settings"), click(2))
        // A second chip picked before the first one's list arrives wins.
        chips.getChildAt(0).performClick()
        // The Recommended click is not idled, so its pending list must not overwrite the System
        // Apps result.
        assertEquals(listOf("com.android.settings"), click(2))
        // Clicking the checked chip again clears the filter.
        assertEquals(listOf("com.example.mail", "org.sample.maps", "com.android.settings"), click(2))
    }

    @Test
    fun searchMatchesNamesThenPackagesAndShowsNothingWithoutAMatch() {
        val activity = open()
        val search = activity.findViewById<MaterialToolbar>(R.id.split_tunnel_top_bar).menu
            .findItem(R.id.action_search).actionView as SearchView

        // Sets the query without submitting it, idles, then returns what is listed.
        fun query(text: String): List<String> {
            search.setQuery(text, false)
            idleMain()
            return activity.listed()
        }
        // Ma matches the names Mail and Maps; sample matches only through the package name
        // org.sample.maps.
        assertEquals(listOf("com.example.mail", "org.sample.maps"), query("Ma"))
        assertEquals(listOf("org.sample.maps"), query("sample"))
        assertEquals(emptyList<String>(), query("nothing"))
        // This query is left un-idled, so the following query must replace its result rather than
        // be overwritten by it.
        search.setQuery("Ma", false)
        assertEquals(listOf("org.sample.maps"), query("sample"))
    }

    @Test
    fun selectAllThenDeselectAllStoreEveryListedAppOrNone() {
        val activity = open()
        val menu = activity.findViewById<MaterialToolbar>(R.id.split_tunnel_top_bar).menu

        activity.onOptionsItemSelected(menu.findItem(R.id.action_menu_select_all))
        idleMain()
        // The test's own package is removed because select all stores every listed row, and the
        // list includes it.
        assertEquals(setOf("com.example.mail", "org.sample.maps", "com.android.settings"), stored() - app.packageName)
        assertTrue(activity.rows().all { it.findViewById<CheckBox>(R.id.applicationCheck).isChecked })

        activity.onOptionsItemSelected(menu.findItem(R.id.action_menu_deselect_all))
        idleMain()
        // Deselect all must empty the store entirely, the test's own package included.
        assertEquals(emptySet<String>(), stored())
        assertTrue(activity.rows().none { it.findViewById<CheckBox>(R.id.applicationCheck).isChecked })
    }
}
