/*
 * Drives the licences module end to end under Robolectric. Each list test installs the module with
 * a locator that hands back a fixed Maybe, starts the list screen, and polls the main looper until
 * the expected number of rows is laid out. The rows and the footer are then read through their
 * view holders, and each click is checked by the screen it starts or the toast it shows. Two tests
 * work without the list: one clears the injector so that no module is installed, and one runs the
 * interactor directly on a stub repository.
 */
package com.vallazo.licenses

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract
import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesInteractor
import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository
import com.vallazo.licenses.application.value.SoftwareLicense
import com.vallazo.licenses.implementation.input.LicensesInputLocator
import com.vallazo.licenses.implementation.install.Licenses
import com.vallazo.licenses.presentation.di.LicensesInjector
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity
import com.vallazo.licenses.presentation.feature.licenseList.adapter.SoftwareLicenseViewHolder
import io.reactivex.Maybe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicensesTest {

    /** Hands in the list as the app's LocalLicensesInputLocator does. */
    private class TestInputLocator(private val licenses: Maybe<List<SoftwareLicense>>) : LicensesInputLocator {
        override fun getSoftwareLicenses() = licenses
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    private val secure = SoftwareLicense("Timber", "Copyright 2013 Jake Wharton", listOf("Apache License 2.0"), "https://github.com/JakeWharton/timber")
    private val plain = SoftwareLicense("Logback", "Copyright 1999-2017 QOS.ch", listOf("EPL 1.0", "LGPL 2.1"), "http://logback.qos.ch")

    /** Installs the module and opens the list; waits for the list that the presenter loads on the io scheduler. */
    private fun openList(licenses: Maybe<List<SoftwareLicense>>, expectedRows: Int): Pair<SoftwareLicensesActivity, RecyclerView> {
        Licenses.Install.init(app, TestInputLocator(licenses))
        val activity = Robolectric.buildActivity(SoftwareLicensesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.licensesList)
        // The deadline caps the wait at five seconds, so if the rows never reach expectedRows the
        // loop ends and the assertions that follow fail instead of the test hanging.
        val deadline = System.currentTimeMillis() + 5000
        while (list.childCount != expectedRows && System.currentTimeMillis() < deadline) {
            // The sleep gives time to the io thread, and idling then runs the tasks it has posted
            // to the main looper by then.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity to list
    }

    /**
     * Throws a null pointer exception when the row at position has no view holder, which is the
     * case when it is not laid out.
     */
    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun listsEveryLicenceWithItsFooter() {
        val (_, list) = openList(Maybe.just(listOf(secure, plain)), 3)

        // Two licences give three items: one per licence plus the trailing footer.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Timber", list.text(0, R.id.licenseName))
        assertEquals("Copyright 2013 Jake Wharton", list.text(0, R.id.licenseCopyright))
        assertEquals("Logback", list.text(1, R.id.licenseName))
        // The licence types are joined with a comma and a space, so the list EPL 1.0 and LGPL 2.1
        // becomes one line of text.
        assertEquals("EPL 1.0, LGPL 2.1", list.text(1, R.id.licenseType))
        assertTrue(list.findViewHolderForAdapterPosition(2) is SoftwareLicenseViewHolder.Footer)
    }

    @Test
    fun httpsEntryOpensTheWebViewOnIt() {
        val (activity, list) = openList(Maybe.just(listOf(secure, plain)), 3)

        // The first row's address starts with https, which is the case that opens the in-app web
        // view.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CustomWebViewActivity::class.java.name, started.component!!.className)
        // Building the web screen from a copy of the started intent gives it the same extras that
        // a real start would carry.
        val webActivity = Robolectric.buildActivity(CustomWebViewActivity::class.java, Intent(started)).setup().get()
        val webView = webActivity.findViewById<WebView>(R.id.webview)
        assertEquals("https://github.com/JakeWharton/timber", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun otherAddressShowsTheUnsecurePageMessage() {
        val (activity, list) = openList(Maybe.just(listOf(secure, plain)), 3)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The plain http address starts no screen, and the toast names the refused address through
        // the string's format argument.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(
            app.getString(R.string.licenses_software_licenses_message_label_unsecure_page, "http://logback.qos.ch"),
            ShadowToast.getTextOfLatestToast()
        )
    }

    @Test
    fun noLicencesLeavesOnlyTheFooter() {
        // An empty Maybe stands for nothing stored, and the screen still shows its footer.
        val (_, list) = openList(Maybe.empty(), 1)

        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(list.findViewHolderForAdapterPosition(0) is SoftwareLicenseViewHolder.Footer)
    }

    @Test
    fun listWithoutInstallFails() {
        // Clearing the injector's component leaves the screen without the module, whichever test
        // installed it before, so its setup throws.
        LicensesInjector.applicationComponent = null
        val controller = Robolectric.buildActivity(SoftwareLicensesActivity::class.java)
        assertThrows(IllegalArgumentException::class.java) { controller.setup() }
        // The half-created screen leaves AppCompat's list of live screens, so that a later app's
        // night mode does not recreate it in another test.
        controller.get().delegate.onDestroy()
    }

    @Test
    fun interactorFailsOnNothingStoredAndOnAnEmptyList() {
        listOf(Maybe.empty<List<SoftwareLicense>>(), Maybe.just(emptyList())).forEach { stored ->
            val repository = object : SoftwareLicenseeRepository {
                override fun getAllSoftwareLicenses() = stored
            }
            // test() subscribes a TestObserver, and both the empty Maybe and a Maybe of an empty
            // list must end in the same failure type.
            ObtainSoftwareLicensesInteractor(repository).execute().test()
                .assertError(ObtainSoftwareLicensesContract.NoSoftwareLicenseStoredFailure::class.java)
        }
    }
}
