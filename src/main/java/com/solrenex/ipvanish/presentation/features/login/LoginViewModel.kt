/*
 * Runs login, notification-permission and analytics requests through injected interactors and
 * exposes the outcomes as LiveData for the login screen. login first posts ExecutingLogin, then
 * runs the interactor on the io scheduler and maps each LoginContract status, or a thrown error,
 * to a LoginEvent. The permission check follows the same pattern into notificationPermissionEvent.
 * Because callbacks run on io threads, every update uses postValue, and all subscriptions share
 * one CompositeDisposable disposed in onCleared.
 */
package com.solrenex.ipvanish.presentation.features.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.application.interactor.login.LoginContract
import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionContract
import com.solrenex.ipvanish.domain.value.BillingCredentials
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Name sent as a NamedEvent when the user opens the forgotten-password flow.
 */
const val FORGOT_PASSWORD_ANALYTICS_EVENT = "forgot_password"

/**
 * A class that requests login data from the login interactor.
 */

class LoginViewModel @Inject constructor(
		private val loginInteractor: LoginContract.Interactor,
		private val viewAnalyticsInteractor: ViewAnalyticsContract.Interactor,
		private val notificationPermissionInteractor: NotificationPermissionContract.Interactor
) : ViewModel() {

	val loginEvent = MutableLiveData<LoginEvent>()
	val notificationPermissionEvent = MutableLiveData<NotificationPermissionContract.Event>()

	/**
	 * Counts InvalidCredentials results only and is never reset in this class, so it grows for the
	 * view model's lifetime; the screen reads it to decide when to offer a password reset.
	 */
	var failedLoginAttemps = 0

	private val disposables = CompositeDisposable()

	fun checkNotificationPermission() {
		notificationPermissionInteractor
			.execute()
			.subscribeOn(Schedulers.io())
			.observeOn(Schedulers.io())
			.subscribe(
				::onNotificationPermissionStatus,
				::onNotificationPermissionError
			)
			.addTo(disposables)
	}

	/**
	 * Executes login process.
	 *
	 * @param username Billing username.
	 * @param password Billing password.
	 */
	fun login(username: String, password: String) {

		// Posted before the request starts, so the screen can show its loading state at once.
		loginEvent.postValue(LoginEvent.ExecutingLogin)

		val billingCredentials = BillingCredentials(username, password)
		loginInteractor
				.execute(billingCredentials)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe(::onLoginStatus, ::onLoginError)
				.addTo(disposables)
	}

	/**
	 * Callback method called when login process has finished
	 *
	 * @param loginStatus [LoginContract.LoginStatus] Associated login status.
	 */
	private fun onLoginStatus(loginStatus: LoginContract.LoginStatus) {

		// Validation failures such as empty fields or a bad username format come back from the
		// interactor as statuses and map one-to-one to field events. NotAuthorized and
		// UnexpectedServerResponse both collapse into ServiceProblem.
		val loginEvent: LoginEvent = when (loginStatus) {

			LoginContract.LoginStatus.Success -> LoginEvent.Success
			LoginContract.LoginStatus.EmptyUsernameAndPasswordFailure -> LoginEvent.EmptyUsernameAndPassword
			LoginContract.LoginStatus.EmptyUsernameFailure -> LoginEvent.EmptyUsername
			LoginContract.LoginStatus.EmptyPasswordFailure -> LoginEvent.EmptyPassword
			LoginContract.LoginStatus.InvalidUsernameFormatFailure -> LoginEvent.InvalidUserFormat
			LoginContract.LoginStatus.InvalidCredentialsFailure -> {
				failedLoginAttemps++
				LoginEvent.InvalidCredentials
			}
			LoginContract.LoginStatus.LoginConnectionFailure -> LoginEvent.NoNetwork
			LoginContract.LoginStatus.NotAuthorizedFailure,
			LoginContract.LoginStatus.UnexpectedServerResponseFailure -> LoginEvent.ServiceProblem
			LoginContract.LoginStatus.TooManyRequestsFailure -> LoginEvent.TooManyAttempts
			is LoginContract.LoginStatus.UnableToLoginFailure -> LoginEvent.UnableToLogin(loginStatus.message, loginStatus.errorCode)
		}
		this.loginEvent.postValue(loginEvent)
	}

	/**
	 * Callback method called when login process fails due to an error
	 *
	 * @param error [Throwable]: Associated error.
	 */
	private fun onLoginError(error: Throwable) {
		Timber.e(error, "Error on executing login")
		// A null error message becomes an empty string, so the screen then shows only its
		// unexpected-error prefix.
		val loginEvent = LoginEvent.Error(error.message ?: "")
		this.loginEvent.postValue(loginEvent)
	}

	private fun onNotificationPermissionStatus(status: NotificationPermissionContract.Status) {
		val event = when (status) {
			NotificationPermissionContract.Status.PermissionGranted -> NotificationPermissionContract.Event.PermissionGranted
			NotificationPermissionContract.Status.PermissionNotGranted -> NotificationPermissionContract.Event.PermissionNotGranted
		}
		this.notificationPermissionEvent.postValue(event)
	}

	private fun onNotificationPermissionError(error: Throwable) {
		Timber.e(error, "Error obtaining notification permission")
		// Errors are forwarded as an Error event rather than dropped, so the screen still
		// navigates.
		val event = NotificationPermissionContract.Event.Error(error.message ?: "")
		this.notificationPermissionEvent.postValue(event)
	}

	override fun onCleared() {
		disposables.dispose()
		super.onCleared()
	}

	fun trackAnalyticsForgotPassword() {
		Timber.i("Forgot password")
		// Both the result and any error are ignored, so analytics tracking never affects the login
		// flow.
		viewAnalyticsInteractor
				.execute(ViewAnalyticsContract.Event.NamedEvent(FORGOT_PASSWORD_ANALYTICS_EVENT))
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe { _, _ ->
					// No Op
				}
				.addTo(disposables)
	}

}
