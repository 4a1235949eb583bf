package com.solrenex.ipvanish.presentation.features

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.presentation.features.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A user of the stand-in's data files (stubs/vpnapi/data/users.json). */
const val USER = "alice@example.com"
const val PASSWORD = "correct-horse"

private const val WAIT_MS = 30_000L
/** The app's buttons drop a second tap within 500 ms (throttleFirst). */
private const val TAP_GAP_MS = 600L

val app: Application get() = ApplicationProvider.getApplicationContext()

/** Runs the main looper, where the screens' background work posts its results, until [done] holds. */
fun waitFor(what: () -> String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + WAIT_MS
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < deadline)
    throw AssertionError("Timed out waiting for ${what()}")
}

fun waitFor(what: String, done: () -> Boolean) = waitFor({ what }, done)

/** The next activity that the app starts. */
fun nextStartedActivity(): Intent {
    var next: Intent? = null
    waitFor("an activity to start") { next = shadowOf(app).nextStartedActivity; next != null }
    return next!!
}

/** Starts the activity that an intent names, as the system would. */
fun startActivity(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<out Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

fun tap(view: View) {
    Thread.sleep(TAP_GAP_MS)
    view.performClick()
}

/** Types the credentials into the login screen and taps its button. */
fun submitLogin(login: Activity, user: String, password: String) {
    login.findViewById<EditText>(R.id.login_username_edit_text).setText(user)
    login.findViewById<EditText>(R.id.login_password_edit_text).setText(password)
    tap(login.findViewById(R.id.login_button))
}

/** Logs in through the login screen, with notifications allowed; returns the screen it starts next. */
fun logIn(): Intent {
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    submitLogin(login, USER, PASSWORD)
    var next: Intent? = null
    waitFor({ "the login to go on (form: ${login.findViewById<TextView>(R.id.login_form_error_text_view).text})" }) {
        next = shadowOf(app).nextStartedActivity
        next != null
    }
    return next!!
}
