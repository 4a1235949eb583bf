/*
 * Drives the single app picker under Robolectric against packages installed into the test
 * application, checking which apps and filter chips it offers and what a tap stores. Each test
 * routes RxJava's io scheduler to a trampoline. It then initialises the split tunnel module and
 * the single app injector with the same input locator before building the activity. tearDown
 * resets the plugins so later tests get the default scheduler. Picks are read back through both
 * output locators to show that only the single app store changes.
 */
package com.vallazo.single_app

import android.app.Application
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.Chip
import com.vallazo.single_app.implementation.output.SingleAppOutputLocator
import com.vallazo.single_app.presentation.di.SingleAppInjector
import com.vallazo.single_app.presentation.feature.SingleAppActivity
import com.vallazo.splittunnel.idleMain
import com.vallazo.splittunnel.implementation.SplitTunnelModule
import com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator
import com.vallazo.splittunnel.inputLocator
import com.vallazo.splittunnel.installApp
import com.vallazo.splittunnel.presentation.feature.splitTunnel.view.AppFilterGroup
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleAppActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun picksOneAppToOpenAfterConnecting() {
        // Set before the module and activity are created, so the io work they start runs inline on
        // the calling thread instead of on a worker.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        app.installApp("com.example.mail", "Mail", tvLauncher = true)
        app.installApp("com.example.video", "Video", tvLauncher = true)
        // Tool is installed without tvLauncher and so is expected to be missing from the list
        // below.
        app.installApp("com.example.tool", "Tool")
        val locator = inputLocator()
        SplitTunnelModule.Configure.init(app, locator)
        SingleAppInjector.initAppComponent(app, locator)

        val activity = Robolectric.buildActivity(SingleAppActivity::class.java).setup().get()
        idleMain()
        val list = activity.findViewById<RecyclerView>(R.id.apps_list_split_recycler_view)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Only apps with a launcher are offered, under the filters that hold one of them.
        assertEquals(
            listOf("com.example.mail", "com.example.video"),
            rows.map { it.findViewById<TextView>(R.id.packageNameLabel).text.toString() }
        )
        val chips = activity.findViewById<AppFilterGroup>(R.id.single_app_filter_chip_group)
        // With no recommended list in the locator and no system app installed, User Apps is the
        // only chip expected.
        assertEquals(listOf("User Apps"), (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })

        // Each click is followed by idleMain so the first pick settles before the second one
        // arrives.
        rows[0].performClick()
        idleMain()
        rows[1].performClick()
        idleMain()

        // The second pick replaces the first, in the single app store only.
        assertEquals(listOf("com.example.video"), SingleAppOutputLocator().whiteListOutputRepo.list.blockingGet())
        // Only the second row's radio button stays checked, matching the one stored package.
        assertEquals(listOf(false, true), rows.map { it.findViewById<RadioButton>(R.id.applicationCheck).isChecked })
        assertEquals(emptyList<String>(), SplitTunnelOutputLocator().whiteListOutputRepo.list.blockingGet())
    }

    @Test
    fun aSecondFilterPickedWhileTheFirstLoadsIsTheOneListed() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        app.installApp("com.example.mail", "Mail", tvLauncher = true)
        app.installApp("com.example.video", "Video", tvLauncher = true)
        // Recommended holds only Mail, so both it and User Apps qualify, giving chips at indexes 0
        // and 1.
        val locator = inputLocator(SplitTunnelFilterApps("Recommended", listOf("com.example.mail")))
        SplitTunnelModule.Configure.init(app, locator)
        SingleAppInjector.initAppComponent(app, locator)
        val activity = Robolectric.buildActivity(SingleAppActivity::class.java).setup().get()
        idleMain()
        val chips = activity.findViewById<AppFilterGroup>(R.id.single_app_filter_chip_group)

        // Both chips are clicked with no idle in between, so the Recommended load is still pending
        // when User Apps is picked; the full two-app list shows the later pick won.
        chips.getChildAt(0).performClick()
        chips.getChildAt(1).performClick()
        idleMain()

        val list = activity.findViewById<RecyclerView>(R.id.apps_list_split_recycler_view)
        assertEquals(listOf("com.example.mail", "com.example.video"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.packageNameLabel).text.toString() })
    }
}
