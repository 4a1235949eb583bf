/*
 * Shared helpers for the app's Robolectric tests: logging in, opening the main screen, tapping as
 * a user does and finding the connected notification. logIn goes through LoginViewModel from the
 * app's own factory and waits for a final login event; openMain then builds MainActivity and waits
 * until its navigation host shows a fragment, and openLoggedIn chains the two. Taps sleep first so
 * that the app's tap throttle does not drop them.
 */
package com.solrenex.ipvanish.presentation.features

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.NavHostFragment
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.features.login.LoginActivity
import com.solrenex.ipvanish.presentation.features.login.LoginEvent
import com.solrenex.ipvanish.presentation.features.login.LoginViewModel
import com.solrenex.ipvanish.presentation.features.main.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A user of the stand-in's data files (stubs/vpnapi/data/users.json). */
const val USER = "alice@example.com"
const val PASSWORD = "correct-horse"

/** The app's buttons drop a second tap within 500 ms (throttleFirst). */
private const val TAP_GAP_MS = 600L

/**
 * Sleeps before the click, not after it, so two taps in a row are always at least 600 ms apart,
 * beyond the 500 ms window.
 */
fun tap(view: View) {
    Thread.sleep(TAP_GAP_MS)
    view.performClick()
}

/** Types the credentials into the login screen and taps its button. */
fun submitLogin(login: LoginActivity, user: String, password: String) {
    login.findViewById<EditText>(R.id.login_username_edit_text).setText(user)
    login.findViewById<EditText>(R.id.login_password_edit_text).setText(password)
    tap(login.findViewById(R.id.login_button))
}

/** The view models that the app's screens get from its factory. */
fun viewModels(): ViewModelProvider {
    // The login activity is built only to reach its viewModelFactory; the screen itself is not
    // used.
    val login = Robolectric.buildActivity(LoginActivity::class.java).create().get()
    // A store of its own, apart from the login screen's view model.
    return ViewModelProvider(ViewModelStore(), login.viewModelFactory)
}

/** Logs in through the login screen's view model. */
fun logIn(user: String = USER, password: String = PASSWORD) {
    // A device's package manager names the app's default process after its package; WorkManager
    // runs work only in that process.
    app.applicationInfo.processName = app.packageName
    val login = viewModels()[LoginViewModel::class.java]
    login.login(user, password)
    // Waits until the event is anything other than ExecutingLogin, then fails unless it is
    // Success, naming the event that came back.
    idleUntil("login of $user") { login.loginEvent.value?.takeIf { it !is LoginEvent.ExecutingLogin } }
        .let { if (it !is LoginEvent.Success) fail("Login of $user came back as $it") }
}

/**
 * The fragment the navigation host is showing, or null until the graph has put one there.
 */
fun MainActivity.currentFragment(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** The main screen, opened as the launcher routes a logged-in user, once it shows its tab. */
fun openMain(): MainActivity {
    // setup takes the activity through create, start and resume.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idleUntil("main screen") { main.currentFragment() }
    return main
}

/** The main screen as the app opens it after a login. */
fun openLoggedIn(user: String = USER, password: String = PASSWORD): MainActivity {
    logIn(user, password)
    return openMain()
}

/** Taps a bottom navigation item, as the user does, and waits for its screen. */
fun MainActivity.tapTab(itemId: Int): Fragment {
    // performClick on the item's view goes through the same listener as a user's tap.
    findViewById<View>(itemId).performClick()
    // The wait ends only once the new fragment has a view and is resumed, not as soon as it is
    // attached.
    return idleUntil("tab ${resources.getResourceEntryName(itemId)}") {
        currentFragment()?.takeIf { it.view != null && it.isResumed }
    }
}

/** The status notification the app posts once connected: the one with the running chronometer. */
fun connectedNotification(): Notification? =
    shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .firstOrNull { it.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER) }
