/*
 * Takes a logged-in user from the main screen's settings tab through the logout dialog. The
 * negative button starts nothing and keeps main open. The positive one opens login and finishes
 * main, and a new splash then treats the user as logged out. askToLogOut is called once for each
 * button, since a button click dismisses the dialog.
 */
package com.solrenex.ipvanish.presentation.features.logout

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.nextStartedActivity
import com.solrenex.ipvanish.presentation.features.engagement.EngagementActivity
import com.solrenex.ipvanish.presentation.features.launch.SplashActivity
import com.solrenex.ipvanish.presentation.features.logIn
import com.solrenex.ipvanish.presentation.features.login.LoginActivity
import com.solrenex.ipvanish.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
// The encrypted stores' AES/GCM runs on the JDK's provider, as in the SDK's tests.
@ConscryptMode(ConscryptMode.Mode.OFF)
class LogoutDialogFragmentTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    private fun MainActivity.settingsPage(): PreferenceFragmentCompat {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.main_bottom_navigation_settings
        // The preference fragment sits among the children of the navigation fragment's children;
        // idleUntil retries until the tab switch has put it there.
        return idleUntil("the settings page") {
            supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it.childFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().firstOrNull() }
        }
    }

    private fun PreferenceFragmentCompat.askToLogOut(): AlertDialog {
        // !! throws if the page has no preference under this key.
        findPreference<Preference>(getString(R.string.preference_key_logout))!!.performClick()
        // Running the main looper commits the dialog's fragment transaction, so the tag lookup
        // below finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = parentFragmentManager.findFragmentByTag(LOGOUT_DIALOG_FRAGMENT_TAG) as LogoutDialogFragment
        return dialog.dialog as AlertDialog
    }

    @Test
    fun loggingOutFromTheSettingsGoesBackToLogin() {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = main.settingsPage()
        // Drains the intents started while setting up, so the null check below sees only what the
        // negative button started.
        while (shadowOf(app).nextStartedActivity != null) continue

        settings.askToLogOut().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling started nothing, and main stays open.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(main.isFinishing)

        settings.askToLogOut().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertEquals(LoginActivity::class.java.name, nextStartedActivity().component!!.className)
        assertTrue(main.isFinishing)
        // Logged out: the start now sends the user to the onboarding slides.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(EngagementActivity::class.java.name, nextStartedActivity().component!!.className)
    }
}
