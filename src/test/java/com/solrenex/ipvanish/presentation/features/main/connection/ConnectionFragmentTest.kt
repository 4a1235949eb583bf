/*
 * Runs the main screen's connection tab against the app's API server, served for the whole class
 * by the AppOnStubServer class rule, and stops the services after each test. The helpers wait on
 * the main looper through idleUntil: status waits until the status text shows a given label, and
 * shownDialog waits until the current fragment's manager holds a DialogFragment. tap sleeps before
 * each click because of the buttons' limit of one tap a second. grantVpnConsent makes
 * VpnService.prepare report consent.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.built
import com.solrenex.ipvanish.domain.repository.SuccessfulConnectionRepository
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.features.currentFragment
import com.solrenex.ipvanish.presentation.features.logIn
import com.solrenex.ipvanish.presentation.features.main.MainActivity
import com.solrenex.ipvanish.presentation.features.main.connection.dialog.ExpiredWireguardAccountDialogFragment
import com.solrenex.ipvanish.presentation.features.main.connection.dialog.InvalidatedWireguardAccountDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.solrenex.ipvanish.presentation.features.openLoggedIn
import com.solrenex.ipvanish.presentation.features.tapTab
import com.solrenex.ipvanish.presentation.widget.ArcLayout
import com.solrenex.ipvanish.stopServices
import com.vallazo.single_app.implementation.output.SingleAppOutputLocator
import com.vallazo.single_app.presentation.feature.SingleAppActivity
import com.vallazo.single_app.presentation.feature.SingleAppViewModel
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** Off, Robolectric's Conscrypt refuses the 16-byte GCM IVs that the stored credentials use; the JDK's provider takes them. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class ConnectionFragmentTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    @After
    fun stopVpn() = stopServices()

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * takeIf yields null while the text differs from the label, which keeps the wait going until
     * it matches.
     */
    private fun MainActivity.status(label: Int) =
        idleUntil(getString(label)) { text(R.id.connection_status_text_view).takeIf { it == getString(label) } }

    private fun MainActivity.shownDialog(): DialogFragment = idleUntil("a dialog") {
        // Looks in the parent fragment manager of the shown fragment and takes the first
        // DialogFragment found there.
        currentFragment()!!.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
    }

    /**
     * A null prepare result means VpnService.prepare finds consent already given, so connecting
     * needs no system dialog.
     */
    private fun grantVpnConsent() = ShadowVpnService.setPrepareResult(null)

    /** The buttons take one tap a second; a user is no faster. */
    private fun MainActivity.tap(id: Int) {
        // 1100 ms is just over one second, so taps in a row within a test are not held back by the
        // limit.
        Thread.sleep(1100)
        findViewById<View>(id).performClick()
    }

    @Test
    fun connectsThroughWireGuardAndDisconnects() {
        grantVpnConsent()
        val main = openLoggedIn()
        assertTrue(main.currentFragment() is ConnectionFragment)
        main.status(R.string.connection_label_disconnected)
        // Disconnected, the IP location comes from the stand-in's geo endpoint: this machine.
        idleUntil("local IP") { main.text(R.id.connection_ip_text_view).takeIf { it == "127.0.0.1" } }
        // The connect button lies wholly within the window, with its word.
        val connect = main.findViewById<TextView>(R.id.connection_connect_button)
        val shown = Rect()
        // The visible rectangle has the view's full height and width only when the window clips no
        // part of it; the w411dp-h891dp qualifiers set the window size.
        assertTrue(connect.getGlobalVisibleRect(shown) && shown.height() == connect.height && shown.width() == connect.width)
        assertEquals(main.getString(R.string.connection_widget_button_connect), connect.text.toString())

        main.tap(R.id.connection_connect_button)
        main.status(R.string.connection_label_connected)
        // Counted for the review prompt once established (the SDK's connect returns while connecting).
        val connections = built<SuccessfulConnectionRepository>("providesSuccessfulConnectionRepositoryProvider")
        // Waits until exactly one successful connection is stored, read through the repository
        // built under that provider name.
        idleUntil("connection counted") { connections.getSuccessfulConnectionCount().blockingGet().takeIf { it == 1 } }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.connection_time_connected_text_view).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.connection_disconnect_button).visibility)
        // The fastest server that the SDK picked is named with its city and country.
        idleUntil("fastest city") { main.text(R.id.connection_location_status_text_view).takeIf { it.contains(",") } }

        main.tap(R.id.connection_disconnect_button)
        main.status(R.string.connection_label_disconnected)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.connection_connect_button).visibility)
    }

    @Test
    fun withoutVpnConsentTheSystemIsAskedAndTheConnectGoesOnOnceGranted() {
        // A non-null prepare intent means consent is missing, so the app must start the system
        // request for a result.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        val main = openLoggedIn()
        val activity = shadowOf(main)
        // Each resume asks for consent without connecting afterwards.
        val onResume = idleUntil("consent asked on resume") { activity.nextStartedActivityForResult }
        assertTrue(onResume.intent.hasExtra("SHOULD_CONNECT_VPN_ON_SUCCESS"))

        main.tap(R.id.connection_connect_button)
        val onConnect = idleUntil("consent asked on connect") {
            // Only the request started from the tap is taken here, because it carries the extra
            // set to true.
            activity.nextStartedActivityForResult?.takeIf { it.intent.getBooleanExtra("SHOULD_CONNECT_VPN_ON_SUCCESS", false) }
        }
        // The user agrees: the system now holds consent and answers with no data.
        grantVpnConsent()
        // Consent is granted before the result arrives, so the connect that goes on after
        // RESULT_OK finds VpnService.prepare satisfied.
        activity.receiveResult(onConnect.intent, Activity.RESULT_OK, null)
        main.status(R.string.connection_label_connected)
    }

    @Test
    fun expiredAndInactiveWireGuardAccountsOpenTheirDialogs() {
        grantVpnConsent()
        // The WireGuard endpoint answers 1202 for an expired account.
        val main = openLoggedIn("bob@example.com", "battery-staple")
        main.tap(R.id.connection_connect_button)
        val expired = main.shownDialog()
        // The positive button of the expired-account dialog must open
        // ContactSupportMobileActivity, and the status then returns to disconnected.
        assertTrue(expired is ExpiredWireguardAccountDialogFragment)
        (expired.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil("contact support") {
            shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == ContactSupportMobileActivity::class.java.name }
        }
        main.status(R.string.connection_label_disconnected)

        // ... and 1201 for an inactive one.
        logIn("dave@example.com", "paper-clip")
        main.tap(R.id.connection_connect_button)
        val inactive = idleUntil("inactive dialog") {
            // The dialog is matched by type, so another DialogFragment still held by the manager
            // cannot be taken in its place.
            main.currentFragment()!!.parentFragmentManager.fragments.firstOrNull { it is InvalidatedWireguardAccountDialogFragment } as DialogFragment?
        }
        (inactive.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val accountCentre = idleUntil("account centre") { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, accountCentre.action)
        // The positive button opens a view intent whose data is the login_link string.
        assertEquals(main.getString(R.string.login_link), accountCentre.dataString)
    }

    @Test
    fun theAppsChosenForSingleAppOpenOnceAfterAFreshConnection() {
        grantVpnConsent()
        val packageName = app.packageName
        val chooser = Robolectric.buildActivity(SingleAppActivity::class.java).setup().get()
        // The selection goes through SingleAppViewModel as the chooser screen would make it, and
        // the wait below lasts until the whitelist repository stores the package.
        ViewModelProvider(chooser, chooser.viewModelFactory)[SingleAppViewModel::class.java].onAppSelected(packageName, true)
        idleUntil("app chosen") { SingleAppOutputLocator().whiteListOutputRepo.list.blockingGet().takeIf { packageName in it } }

        val main = openLoggedIn()
        main.tap(R.id.connection_connect_button)
        main.status(R.string.connection_label_connected)
        val opened = idleUntil("chosen app opened") { shadowOf(main).nextStartedActivity }
        // The app's own package is the one chosen, so its launch intent's component is what the
        // connected app must start.
        assertEquals(app.packageManager.getLaunchIntentForPackage(packageName)!!.component, opened.component)

        // Back on the connection tab the connected state comes again, but the connection is not new.
        main.tapTab(R.id.main_bottom_navigation_locations)
        main.tapTab(R.id.main_bottom_navigation_connection)
        main.status(R.string.connection_label_connected)
        // The second connected state starts nothing; only a new connection, made below after a
        // disconnect, opens the app again.
        assertNull(shadowOf(main).nextStartedActivity)

        main.tap(R.id.connection_disconnect_button)
        main.status(R.string.connection_label_disconnected)
        main.tap(R.id.connection_connect_button)
        main.status(R.string.connection_label_connected)
        idleUntil("chosen app opened again") { shadowOf(main).nextStartedActivity }
    }

    @Test
    fun anArcLayoutDrawsItsContentAgainAfterItIsReattachedAtTheSameSize() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var draws = 0
        val arc = ArcLayout(activity).apply {
            addView(object : View(activity) {
                override fun onDraw(canvas: Canvas) { draws++ }
            })
        }
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        // Adding, removing and adding again at 200 × 200 keeps the size the same across
        // attachments.
        root.addView(arc, 200, 200)
        shadowOf(Looper.getMainLooper()).idle()
        root.removeView(arc)
        root.addView(arc, 200, 200)
        shadowOf(Looper.getMainLooper()).idle()
        arc.draw(Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)))
        // After the explicit draw into a 200 × 200 bitmap, the child's onDraw is expected to have
        // run exactly once, so the reattached layout still draws its content.
        assertEquals(1, draws)
    }
}
