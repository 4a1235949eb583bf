/*
 * Shows the login form, passes credentials to LoginViewModel and turns its LoginEvent stream into
 * field errors, a form-level message, a loading indicator or navigation. Button clicks arrive
 * through throttled RxBinding streams kept in viewDisposables, which are disposed in onDestroy.
 * After a successful login the activity asks the view model for the notification permission
 * status. Once that answer arrives, it navigates to either the tutorial or the notifications
 * wizard and finishes itself.
 */
package com.solrenex.ipvanish.presentation.features.login

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionContract
import com.solrenex.ipvanish.databinding.ActivityLoginBinding
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.features.login.dialog.ResetPasswordDialog
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator
import com.solrenex.ipvanish.presentation.util.hideKeyboard
import com.solrenex.ipvanish.util.setVisible
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Suppress("SameParameterValue")
private const val LOGIN_BUTTON_CLICK_DELAY_MILLISECONDS = 500L
private const val MAX_LOGIN_ATTEMPTS = 3

class LoginActivity : AppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var featureNavigator: FeatureNavigator

    private val viewModel: LoginViewModel by viewModels { viewModelFactory }
    private val viewDisposables = CompositeDisposable()
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: the lazily created view model needs the lateinit
        // viewModelFactory, and the listeners below use featureNavigator.
        Injector.initViewComponent(this)
            .inject(this)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupVisibility()
        setupObservables()
        setUpListeners()
    }

    override fun onDestroy() {
        viewDisposables.dispose()

        super.onDestroy()
    }

    private fun setupVisibility() {
        // Sign-up visibility comes from a boolean resource, so it can differ per resource
        // configuration; the button and its new-user label are toggled together.
        val shouldSignUpBeVisible = resources.getBoolean(R.bool.signup_button_visibility)
        binding.loginSignUpButton.setVisible(shouldSignUpBeVisible)
        binding.loginNewUserTextView.setVisible(shouldSignUpBeVisible)
    }

    private fun setupObservables() {
        viewModel.loginEvent.observe(this, loginEventHandler)
        viewModel.notificationPermissionEvent.observe(this,
            notificationPermissionHandler
        )
    }

    private fun setUpListeners() {
        // throttleFirst lets the first tap through and drops further taps for 500 ms. For example,
        // taps at 0, 200 and 600 ms start a login only at 0 and 600, which keeps rapid taps from
        // sending duplicate requests.
        binding.loginButton.clicks()
            .throttleFirst(NAVIGATION_THRESHOLD_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.login(
                    binding.loginUsernameEditText.text.toString(),
                    binding.loginPasswordEditText.text.toString()
                )
            }
            .addTo(viewDisposables)

        binding.loginForgotPasswordButton.clicks()
            .throttleFirst(NAVIGATION_THRESHOLD_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.trackAnalyticsForgotPassword()
                featureNavigator.navigateToForgottenPassword()
            }
            .addTo(viewDisposables)

        // Lets the keyboard's Done action or a hardware Enter key submit the form; event can be
        // null when the call comes from an IME action, hence the null check.
        binding.loginPasswordEditText.setOnEditorActionListener { _, actionId, event ->
            val handled = (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER))
            if (handled) {
                viewModel.login(
                    binding.loginUsernameEditText.text.toString(),
                    binding.loginPasswordEditText.text.toString()
                )
            }
            // Returning true consumes the action; other actions, such as Next, fall through to
            // default handling.
            handled
        }

        binding.loginSignUpButton.clicks()
            .throttleFirst(NAVIGATION_THRESHOLD_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { featureNavigator.navigateToSignUp() }
            .addTo(viewDisposables)

        // When the reset-password dialog delivers its result here, the callback opens the
        // forgotten-password screen.
        ResetPasswordDialog.subscribeToDialogResult(supportFragmentManager, this) {
            featureNavigator.navigateToForgottenPassword()
        }
    }

    /**
     * Resets the form to a neutral state while a request runs. The two error setters, called with
     * their defaults, clear the field errors but also hide the loading view, so the loading view
     * must be shown last.
     */
    private fun showLoginIn() {
        binding.loginUsernameTextInputLayout.isErrorEnabled = false
        binding.loginPasswordTextInputLayout.isErrorEnabled = false
        hideKeyboard()
        setPasswordError()
        setUsernameError()
        binding.loginFormErrorTextView.visibility = View.GONE
        binding.loginLoadingView.show()
    }

    /**
     * A null or zero messageId clears the error, and any other value is resolved as a string
     * resource. The error icon is removed, and the loading view is hidden because an error ends
     * the in-progress state.
     */
    private fun setPasswordError(@StringRes messageId: Int? = 0) {
        binding.loginPasswordTextInputLayout.error = if (messageId != null && messageId != 0) getString(messageId) else null
        binding.loginPasswordTextInputLayout.errorIconDrawable = null
        binding.loginLoadingView.hide()
    }

    private fun setUsernameError(@StringRes messageId: Int? = 0) {
        binding.loginUsernameTextInputLayout.error = if (messageId != null && messageId != 0) getString(messageId) else null
        binding.loginLoadingView.hide()
    }

    /**
     * A positive code is merged with the message through a format string, so code 5 with message
     * "m" fills that template with "5" and "m". With no code and an empty message the generic
     * service-problem text is used; otherwise the message is shown as given. The text is also
     * announced to accessibility services.
     */
    private fun setErrorMessage(code: Int = 0, message: String = "") {
        with(binding.loginFormErrorTextView) {
            visibility = View.VISIBLE
            var formattedMessage = message
            if (code > 0) {
                formattedMessage = getString(R.string.login_activity_label_error_code_message, code.toString(), formattedMessage)
            } else if (formattedMessage.isEmpty()) {
                formattedMessage = getString(R.string.login_activity_label_error_service_problems)
            }
            text = formattedMessage
            announceForAccessibility(formattedMessage)
        }
        binding.loginLoadingView.hide()
    }

    /**
     * A granted permission and a failed permission lookup both lead to the tutorial; only an
     * explicit not-granted status opens the wizard.
     */
    private val notificationPermissionHandler =
        Observer<NotificationPermissionContract.Event> {
            when (it) {
                NotificationPermissionContract.Event.PermissionGranted,
                is NotificationPermissionContract.Event.Error -> {
                    featureNavigator.navigateToTutorial()
                }
                NotificationPermissionContract.Event.PermissionNotGranted -> {
                    // Notification permission wasn't granted so we will navigate to the wizard.
                    featureNavigator.navigateToNotificationsWizard()
                }
            }

            // Finishing on every branch removes the login screen from the back stack once login
            // has succeeded.
            finish()
        }

    private val loginEventHandler = Observer<LoginEvent> { event ->
        when (event) {
            LoginEvent.Success -> {
                viewModel.checkNotificationPermission()
            }
            LoginEvent.ExecutingLogin -> showLoginIn()
            LoginEvent.InvalidCredentials -> {
                val errorMessage = getString(R.string.login_activity_label_error_incorrect_credentials)
                setErrorMessage(message = errorMessage)
                setUsernameError()
                setPasswordError()
                // The view model increments the counter before posting this event, so the dialog
                // first appears on the third wrong attempt and again on each later one.
                if (viewModel.failedLoginAttemps >= 3) {
                    ResetPasswordDialog.show(supportFragmentManager)
                }
            }
            LoginEvent.EmptyUsernameAndPassword -> {
                setUsernameError(R.string.login_activity_label_error_empty_email_or_username)
                setPasswordError(R.string.login_activity_label_error_empty_password)
            }
            LoginEvent.EmptyUsername -> {
                setUsernameError(R.string.login_activity_label_error_empty_email_or_username)
            }
            LoginEvent.EmptyPassword -> {
                setPasswordError(R.string.login_activity_label_error_empty_password)
            }
            LoginEvent.InvalidUserFormat -> {
                setUsernameError(R.string.login_activity_label_error_invalid_username_format)
            }
            LoginEvent.NoNetwork -> {
                val errorMessage = getString(R.string.login_activity_label_error_no_network)
                setErrorMessage(message = errorMessage)
            }
            LoginEvent.ServiceProblem -> {
                val errorMessage = getString(R.string.login_activity_label_error_service_problems)
                setErrorMessage(message = errorMessage)
            }
            LoginEvent.TooManyAttempts -> {
                val errorMessage = getString(R.string.login_activity_label_error_too_many_attempts)
                setErrorMessage(message = errorMessage)
            }
            is LoginEvent.UnableToLogin -> {
                // The localized prefix is joined directly to the server's message, and the error
                // code then decides in setErrorMessage whether the code template applies.
                val errorMessage = getString(R.string.login_activity_unexpected_error) + event.message
                setErrorMessage(code = event.errorCode, message = errorMessage)
            }
            is LoginEvent.Error -> {
                val errorMessage = getString(R.string.login_activity_unexpected_error) + event.message
                setErrorMessage(message = errorMessage)
            }
        }
    }

    companion object {
        private const val NAVIGATION_THRESHOLD_MS = 500L
    }

    @Suppress("MissingSuperCall", "OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        finish()
    }
}
