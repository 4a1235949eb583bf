/*
 * Covers NotificationWizardActivity with the app running against AppOnStubServer. Allowing
 * notifications requests POST_NOTIFICATIONS, goes on to TutorialActivity and logs one analytics
 * event. Skipping or pressing back goes to the tutorial without requesting anything. The
 * permission state is read through the app's own NotificationPermissionContract interactor,
 * obtained with built, before and after each path. The Before method empties the logged analytics
 * events so each test counts only its own.
 */
package com.solrenex.ipvanish.presentation.features.notification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionContract
import com.solrenex.ipvanish.built
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.nextStartedActivity
import com.solrenex.ipvanish.presentation.features.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NotificationWizardTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    private val firebaseEvents get() = FirebaseAnalytics.getInstance(app).loggedEvents

    /**
     * The interactor is looked up by its provider name, and blockingGet waits for the status on
     * the calling thread.
     */
    private fun permissionCheck() =
        built<NotificationPermissionContract.Interactor>("providesNotificationPermissionInteractorProvider").execute().blockingGet()

    private fun openWizard() = Robolectric.buildActivity(NotificationWizardActivity::class.java).setup().get()

    @Before
    fun clearEvents() = firebaseEvents.clear()

    @Test
    fun allowingNotificationsRecordsTheGrantAndGoesOnToTheTutorial() {
        assertEquals(NotificationPermissionContract.Status.PermissionNotGranted, permissionCheck())
        val wizard = openWizard()

        wizard.findViewById<View>(R.id.notification_wizard_i_am_in_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the request instead of showing a system dialog, so the test grants
        // the permission and calls onRequestPermissionsResult itself with the recorded request
        // code.
        val request = shadowOf(wizard).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The grant on the shadow application is what the later permission check reads as
        // PermissionGranted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        wizard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        assertEquals(TutorialActivity::class.java.name, nextStartedActivity().component!!.className)
        assertTrue(wizard.isFinishing)
        // The event can arrive after the navigation, so the test waits for it; single then
        // requires exactly one event.
        idleUntil { firebaseEvents.isNotEmpty() }
        assertEquals(NOTIFICATION_PERMISSION_GRANTED_ANALYTICS_EVENT, firebaseEvents.single().name)
        assertEquals(NotificationPermissionContract.Status.PermissionGranted, permissionCheck())
    }

    @Test
    fun skipAndBackGoOnToTheTutorialWithoutAsking() {
        val skipped = openWizard()
        skipped.findViewById<View>(R.id.notification_wizard_skip_button).performClick()
        assertEquals(TutorialActivity::class.java.name, nextStartedActivity().component!!.className)
        assertTrue(skipped.isFinishing)

        val backedOut = openWizard()
        // Back goes through the back-press dispatcher and must lead to the same place as skip.
        backedOut.onBackPressedDispatcher.onBackPressed()
        assertEquals(TutorialActivity::class.java.name, nextStartedActivity().component!!.className)
        assertTrue(backedOut.isFinishing)

        // A null lastRequestedPermission means neither wizard asked for any permission.
        assertNull(shadowOf(skipped).lastRequestedPermission)
        assertNull(shadowOf(backedOut).lastRequestedPermission)
        assertTrue(firebaseEvents.isEmpty())
        assertEquals(NotificationPermissionContract.Status.PermissionNotGranted, permissionCheck())
    }
}
