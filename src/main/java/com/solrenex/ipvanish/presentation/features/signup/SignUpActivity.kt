/*
 * Runs the sign-up screen: it reads the email and password, passes them to SignUpViewModel, and
 * renders each SignUpEvent it emits. onCreate injects dependencies first, then inflates the
 * binding and wires the toolbar, the event observer and the input listeners. Both the throttled
 * button clicks and the keyboard's done or enter action submit the same two fields. Each event
 * either shows progress, navigates onward and closes the screen, or shows an error on a field or
 * on the whole form. The click subscription is kept in viewDisposables and is disposed in
 * onDestroy.
 */
package com.solrenex.ipvanish.presentation.features.signup

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ActivitySignUpBinding
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator
import com.solrenex.ipvanish.presentation.util.hideKeyboard
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * This is the throttle window for the sign-up button, so a quick double tap sends only one sign-up
 * request.
 */
private const val CLICK_DELAY_MILLISECONDS = 500L

class SignUpActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * The viewModels delegate is lazy, so viewModelFactory must be injected before viewModel is
     * first read.
     */
    private val viewModel: SignUpViewModel by viewModels { viewModelFactory }

    /**
     * This holds the button-click subscription until onDestroy disposes it, so clicks stop
     * reaching this Activity once it is destroyed.
     */
    private val viewDisposables: CompositeDisposable = CompositeDisposable()

    private lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before setupObservables touches viewModel; reading an uninjected
        // lateinit field would throw.
        Injector.initViewComponent(this)
            .inject(this)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupObservables()
        setupListeners()
    }

    override fun onDestroy() {
        viewDisposables.dispose()
        super.onDestroy()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.signUpToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setupListeners() {
        // Without this movement method, links inside the terms-of-service text would not respond
        // to taps.
        binding.signUpTosTextView.movementMethod = LinkMovementMethod.getInstance()

        // throttleFirst passes the first click and drops the rest inside the window. For example,
        // taps at 0, 200 and 600 ms give submissions at 0 and 600 ms. observeOn moves delivery
        // back to the main thread, because throttleFirst emits on RxJava's computation scheduler
        // and submitSignUp reads views.
        binding.signUpButton
            .clicks()
            .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::submitSignUp)
            .addTo(viewDisposables)

        binding.signUpPasswordEditText.setOnEditorActionListener(::handleEditorAction)
    }

    private fun setupObservables() {
        viewModel.signUpEvent.observe(this, signUpEventHandler())
    }

    /**
     * The Unit parameter is unused; it exists only so this method matches the click stream for the
     * method reference.
     */
    private fun submitSignUp(unit: Unit) {
        viewModel.signUp(
            binding.signUpEmailEditText.text.toString(),
            binding.signUpPasswordEditText.text.toString()
        )
    }

    // Submits the form on the keyboard's "done" action or a hardware enter key
    private fun handleEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // For IME actions event can be null, so it is null-checked before reading the key code.
        // Returning true consumes the action.
        val handled = (actionId == EditorInfo.IME_ACTION_DONE ||
            (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER))
        if (handled) {
            viewModel.signUp(
                binding.signUpEmailEditText.text.toString(),
                binding.signUpPasswordEditText.text.toString()
            )
        }
        return handled
    }

    private fun signUpEventHandler(): Observer<SignUpEvent> = Observer { event -> showSignUpEvent(event) }

    private fun showSignUpEvent(e: SignUpEvent) {
        // Both field errors are switched off before each event, so an error from an earlier
        // attempt does not stay next to the new result.
        binding.signUpEmailTextInputLayout.isErrorEnabled = false
        binding.signUpPasswordTextInputLayout.isErrorEnabled = false
        when (e) {
            SignUpEvent.CreatingAccount -> showCreatingAccount()
            SignUpEvent.Success -> showAccountCreated()

            SignUpEvent.EmptyEmail -> showEmailError(R.string.sign_up_label_error_email_empty)
            SignUpEvent.InvalidEmailFormat -> showEmailError(R.string.sign_up_label_error_email_invalid_format)

            SignUpEvent.EmptyPassword -> showPasswordError(R.string.sign_up_label_error_password_empty)
            SignUpEvent.PasswordIsTooSmall -> showPasswordError(R.string.sign_up_label_error_password_length)
            SignUpEvent.PasswordNotStrongEnough -> showPasswordError(R.string.sign_up_label_error_password_strength)

            // These are form-level failures, shown in the error text below the form instead of on
            // a single field.
            SignUpEvent.NoNetwork -> showFormError(R.string.sign_up_label_error_no_network)
            SignUpEvent.AccountAlreadyExist -> showFormError(R.string.sign_up_label_error_account_already_exists)
            SignUpEvent.UnableToCreateAccount -> showFormError(R.string.sign_up_label_error_account_not_created)
            is SignUpEvent.InternalServerError -> showFormError(
                R.string.sign_up_label_error_server_error,
                e.errorCode.toString()
            )
            is SignUpEvent.Error -> showFormError(R.string.sign_up_label_error_unknown, e.errorMessage)
        }
    }

    /**
     * Any earlier error text is cleared and hidden before the loading view appears.
     */
    private fun showCreatingAccount() {
        hideKeyboard()
        binding.signUpEmailTextInputLayout.error = null
        binding.signUpPasswordTextInputLayout.error = null
        binding.signUpFormErrorTextView.visibility = View.INVISIBLE
        binding.signUpFormErrorTextView.text = ""
        binding.signUpLoadingView.show()
    }


    /**
     * finish removes this screen from the back stack, so Back from the purchase screen does not
     * return to sign-up.
     */
    private fun showAccountCreated() {
        binding.signUpLoadingView.hide()
        featureNavigator.navigateToPurchaseSubscription()
        finish()
    }

    private fun showEmailError(@StringRes errorMessage: Int) {
        binding.signUpEmailTextInputLayout.error = getString(errorMessage)
        binding.signUpLoadingView.hide()
    }

    private fun showPasswordError(@StringRes errorMessage: Int) {
        binding.signUpPasswordTextInputLayout.error = getString(errorMessage)
        // This removes the error icon from the password field while keeping the message.
        binding.signUpPasswordTextInputLayout.setErrorIconDrawable(null)
        binding.signUpLoadingView.hide()
    }

    /**
     * When arg is null the plain string is shown. Otherwise arg fills the format string; for
     * example, InternalServerError with errorCode 500 passes "500".
     */
    private fun showFormError(@StringRes errorMessage: Int, arg: String? = null) {
        binding.signUpFormErrorTextView.text = arg?.let {
            getString(errorMessage, arg)
        } ?: getString(errorMessage)
        binding.signUpFormErrorTextView.visibility = View.VISIBLE
        binding.signUpLoadingView.hide()
    }
}
