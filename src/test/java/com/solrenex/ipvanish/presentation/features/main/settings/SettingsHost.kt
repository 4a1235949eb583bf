package com.solrenex.ipvanish.presentation.features.main.settings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.test.core.app.ApplicationProvider
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.presentation.features.login.LoginEvent
import com.solrenex.ipvanish.presentation.features.login.LoginViewModel
import com.solrenex.ipvanish.presentation.features.main.MainActivity
import com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsPreferencesFragment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the settings, help and split-tunnelling tests share: the API stand-in on 127.0.0.1 with the
 * app's setting pointing at it (set before Robolectric creates the manifest's Application),
 * MainActivity with its bottom navigation, and the settings rows.
 */
object SettingsHost {
    /** From each class's @BeforeClass (the classes run under @ConscryptMode(OFF), see the README). */
    fun startServer() = AppOnStubServer.start()

    fun stopServer() = AppOnStubServer.stop()

    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun <T> idleUntil(what: String, timeoutMs: Long = 30_000, done: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
        throw AssertionError()
    }

    fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil("main screen") { main.currentFragment() }
        return main
    }

    /** Logs in through the app's login view model, as the login screen does. */
    fun MainActivity.logIn(user: String = "alice@example.com", password: String = "correct-horse") {
        val login = ViewModelProvider(this, commonViewModelFactory)[LoginViewModel::class.java]
        login.login(user, password)
        idleUntil("login of $user") { login.loginEvent.value?.takeIf { it !is LoginEvent.ExecutingLogin } }
            .let { if (it !is LoginEvent.Success) fail("Login of $user came back as $it") }
    }

    fun MainActivity.currentFragment(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Taps a bottom navigation item, as the user does, and waits for its screen. */
    fun MainActivity.tapTab(itemId: Int): Fragment {
        findViewById<View>(itemId).performClick()
        return idleUntil("tab ${resources.getResourceEntryName(itemId)}") {
            currentFragment()?.takeIf { it.view != null && it.isResumed }
        }
    }

    /** The settings tab's preferences, once the settings have loaded into them. */
    fun MainActivity.openSettings(): ConnectionSettingsPreferencesFragment {
        val settings = tapTab(R.id.main_bottom_navigation_settings)
        val prefs = idleUntil("connection settings") {
            settings.childFragmentManager.fragments.filterIsInstance<ConnectionSettingsPreferencesFragment>().firstOrNull()
        }
        idleUntil("settings loaded") { prefs.row<Preference>(R.string.preference_key_protocol).summary }
        return prefs
    }

    @Suppress("UNCHECKED_CAST")
    fun <P : Preference> ConnectionSettingsPreferencesFragment.row(key: Int): P =
        findPreference<Preference>(getString(key)) as P

    /** Taps a settings row, as the user does. */
    @Suppress("RestrictedApi")
    fun ConnectionSettingsPreferencesFragment.tap(key: Int) {
        row<Preference>(key).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next activity the app asked to start, if any. */
    fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    /** Starts the activity that the app asked for, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <A : AppCompatActivity> start(intent: Intent): A {
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
