/*
 * Starts the splash screen under Robolectric with the app's server class rule and checks where it
 * sends the user. A logged-out phone goes to the onboarding slides, a logged-out TV to login, and
 * a logged-in user to main with the launch action kept. A wrong build gets a dialog whose OK runs
 * the start again. Each test reads the next intent the app started through nextStartedActivity.
 */
package com.solrenex.ipvanish.presentation.features.launch

import android.app.UiModeManager
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.nextStartedActivity
import com.solrenex.ipvanish.presentation.SHORTCUT_TOGGLE_ACTION
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.presentation.features.engagement.EngagementActivity
import com.solrenex.ipvanish.presentation.features.logIn
import com.solrenex.ipvanish.presentation.features.login.LoginActivity
import com.solrenex.ipvanish.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class SplashActivityTest {

    companion object {
        /**
         * JvmField makes this a static field of the test class, which is where JUnit looks for a
         * ClassRule.
         */
        @ClassRule @JvmField val api = AppOnStubServer
    }

    @Test
    fun aLoggedOutPhoneUserIsSentToTheOnboardingSlides() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(EngagementActivity::class.java.name, nextStartedActivity().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aLoggedOutTvUserIsSentStraightToLogin() {
        // The device reports a TV; the app's graph, which reads that once, is built again as at start.
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        // The mode is set before the graph is rebuilt; in the other order the graph keeps the mode
        // it read before.
        Injector.initAppComponent(app)

        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertEquals(LoginActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun aLoggedInUserGoesToTheMainScreenWithTheShortcutsAction() {
        logIn()
        val shortcut = Intent(app, SplashActivity::class.java).setAction(SHORTCUT_TOGGLE_ACTION)

        Robolectric.buildActivity(SplashActivity::class.java, shortcut).setup()

        val main = nextStartedActivity()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(SHORTCUT_TOGGLE_ACTION, main.getStringExtra("action"))
        // The mask lets main carry other flags too: NEW_TASK|CLEAR_TASK|SINGLE_TOP and-ed with the
        // mask leaves just the two, which equals the mask.
        val clearTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(clearTask, main.flags and clearTask)
    }

    @Test
    fun aWrongBuildShowsTheDialogAndItsOkRunsTheStartAgain() {
        // Only create runs here, so the event can be replaced before start and resume let the
        // screen act on it.
        val splashController = Robolectric.buildActivity(SplashActivity::class.java).create()
        val splash = splashController.get()
        val viewModel = ViewModelProvider(splash)[SplashViewModel::class.java]
        // Waiting for the checks' own event first keeps it from landing later and replacing the
        // one set below.
        idleUntil("the start-up checks") { viewModel.splashEvent.value != null }
        // This build (DefaultDeviceAndBuildInfoRepository: the store's phone build) never fails
        // CheckBuild; the screen gets the event that CheckBuild's IncorrectBuild maps to.
        viewModel.splashEvent.value = SplashEvent.OnInvalidBuild
        splashController.start().resume().visible()

        // A different tag makes findFragmentByTag return null and the cast throw.
        val dialog = splash.supportFragmentManager.findFragmentByTag("INCORRECT_BUILD_DIALOG_TAG") as DialogFragment
        assertFalse(splash.isFinishing)
        assertTrue(dialog.dialog!!.isShowing)

        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertEquals(EngagementActivity::class.java.name, nextStartedActivity().component!!.className)
        // OK ran the start again, and a logged-out user goes to onboarding, as in the first test.
        assertTrue(splash.isFinishing)
    }
}
