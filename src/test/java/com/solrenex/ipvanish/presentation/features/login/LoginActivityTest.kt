/*
 * Exercises the login screen against AppOnStubServer: a successful login and the screen it leads
 * to, failed attempts and the reset-password offer, and the form's own checks. Each test builds a
 * fresh LoginActivity, submits through submitLogin, and reads the result from the started-activity
 * queue, the view model's state or the form's error texts. Whether notification permission was
 * granted decides which screen follows a good login.
 */
package com.solrenex.ipvanish.presentation.features.login

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.nextStartedActivity
import com.solrenex.ipvanish.presentation.features.PASSWORD
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.presentation.features.USER
import com.solrenex.ipvanish.presentation.features.main.MainActivity
import com.solrenex.ipvanish.presentation.features.notification.NotificationWizardActivity
import com.solrenex.ipvanish.presentation.features.submitLogin
import com.solrenex.ipvanish.presentation.features.tutorial.TutorialActivity
import com.solrenex.ipvanish.startActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf

/**
 * Tag under which the login screen adds its reset-password dialog; the test finds the dialog by
 * it.
 */
private const val RESET_PASSWORD_DIALOG_TAG = "RESET_PASSWORD_DIALOG_FRAGMENT_TAG"

@RunWith(RobolectricTestRunner::class)
// The encrypted stores' AES/GCM runs on the JDK's provider, as in the SDK's tests.
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoginActivityTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    private fun openLogin(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * The error text on a TextInputLayout, or null when the layout shows none.
     */
    private fun LoginActivity.fieldError(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun logsInAgainstTheServerAndLandsOnTheMainScreen() {
        // With notification permission granted, the login skips the notification wizard.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        submitLogin(openLogin(), USER, PASSWORD)
        // The first activity started after a good login is the tutorial.
        val tutorial = nextStartedActivity()
        assertEquals(TutorialActivity::class.java.name, tutorial.component!!.className)

        // The tutorial's first page sends the user on to the main screen.
        startActivity(tutorial)
        val main = startActivity(nextStartedActivity())

        assertTrue(main is MainActivity)
        // isShown also needs every parent to be visible, so the main screen must really be showing
        // its bottom navigation.
        assertTrue(main.findViewById<View>(R.id.bottom_navigation).isShown)
    }

    @Test
    fun withoutTheNotificationPermissionALoginGoesToTheWizard() {
        // No permission is granted here, unlike in the first test.
        val login = openLogin()
        submitLogin(login, USER, PASSWORD)

        assertEquals(NotificationWizardActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun aWrongPasswordShowsItsErrorAndTheThirdFailureOffersTheResetLink() {
        val login = openLogin()
        // ViewModelProvider(login) returns the instance the activity uses, so its counter can be
        // read.
        val viewModel = ViewModelProvider(login)[LoginViewModel::class.java]
        val formError = login.findViewById<TextView>(R.id.login_form_error_text_view)
        val incorrect = app.getString(R.string.login_activity_label_error_incorrect_credentials)

        // Three wrong passwords in turn: each must raise failedLoginAttemps to the attempt's
        // number and show the incorrect-credentials text.
        for (attempt in 1..3) {
            submitLogin(login, USER, "wrong")
            idleUntil("failed attempt $attempt") {
                viewModel.failedLoginAttemps == attempt && formError.isShown && formError.text.toString() == incorrect
            }
            val resetDialog = login.supportFragmentManager.findFragmentByTag(RESET_PASSWORD_DIALOG_TAG)
            // The reset dialog must stay hidden after the first two failures; after the third it
            // is used below.
            if (attempt < 3) assertNull(resetDialog)
        }
        // A failed login starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)

        val resetDialog = login.supportFragmentManager.findFragmentByTag(RESET_PASSWORD_DIALOG_TAG) as DialogFragment
        (resetDialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The positive button opens the forgot-password link as an ACTION_VIEW intent with the
        // link as its data.
        val link = nextStartedActivity()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(app.getString(R.string.forgot_password_link), link.dataString)
    }

    @Test
    fun emptyFieldsAndAMalformedUserNameAreRefusedOnTheForm() {
        val login = openLogin()
        val viewModel = ViewModelProvider(login)[LoginViewModel::class.java]
        val emptyUser = app.getString(R.string.login_activity_label_error_empty_email_or_username)
        val emptyPassword = app.getString(R.string.login_activity_label_error_empty_password)
        val userLayout = R.id.login_username_text_input_layout
        val passwordLayout = R.id.login_password_text_input_layout

        // The screen sends nothing as it opens; an empty form is refused once the user submits it.
        assertNull(viewModel.loginEvent.value)
        submitLogin(login, "", "")
        // Both errors must be present together.
        idleUntil("both fields refused") {
            login.fieldError(userLayout) == emptyUser && login.fieldError(passwordLayout) == emptyPassword
        }

        // The progress event and the answer may reach the screen as one (LiveData.postValue), so
        // each answer is told by the last event.
        val events = mutableListOf<LoginEvent>()
        // observeForever records every event without a lifecycle owner for the rest of the test.
        viewModel.loginEvent.observeForever { events += it }
        // Clears the log, submits, waits until the last event is the expected one, then checks
        // that the matching field shows the message.
        fun refused(user: String, password: String, expected: LoginEvent, layout: Int, message: Int) {
            events.clear()
            submitLogin(login, user, password)
            idleUntil("$expected") { events.lastOrNull() == expected }
            assertEquals(app.getString(message), login.fieldError(layout))
        }
        // A space in the user name fails the format check.
        refused("a b", PASSWORD, LoginEvent.InvalidUserFormat, userLayout, R.string.login_activity_label_error_invalid_username_format)
        refused("", PASSWORD, LoginEvent.EmptyUsername, userLayout, R.string.login_activity_label_error_empty_email_or_username)
        // A password of a single space is treated as empty.
        refused(USER, " ", LoginEvent.EmptyPassword, passwordLayout, R.string.login_activity_label_error_empty_password)

        // None of the refusals counts as a failed attempt, and none of them leaves the screen.
        assertEquals(0, viewModel.failedLoginAttemps)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
