package com.solrenex.ipvanish.presentation.features.login

/**
 * Events to manage login process.
 *
 * - Success: Login process has been successful
 * - EmptyUsername: The username field is empty
 * - EmptyPassword: The password field is empty
 * - EmptyUsernameAndPassword: Username and password fields are empty
 * - InvalidUserFormat: The username format is invalid
 * - NoNetwork: There is no connectivity
 * - ServiceProblem: There is a problem on service backend
 * - TooManyAttempts: User has made too many attempts to login
 * - InvalidCredentials: Username and/or password are invalid
 * - UnableToLogin: Unspecific problem on login process
 */
sealed class LoginEvent {
	/**
	 * Posted before the request starts so the screen can show progress; it carries no result.
	 */
	object ExecutingLogin : LoginEvent()
	object Success : LoginEvent()
	object EmptyUsername : LoginEvent()
	object EmptyPassword : LoginEvent()
	object EmptyUsernameAndPassword : LoginEvent()
	object InvalidUserFormat : LoginEvent()
	object NoNetwork : LoginEvent()
	object ServiceProblem : LoginEvent()
	object TooManyAttempts : LoginEvent()
	object InvalidCredentials : LoginEvent()
	/**
	 * Carries the message and error code taken directly from the interactor's
	 * UnableToLoginFailure.
	 */
	data class UnableToLogin(val message: String, val errorCode: Int) : LoginEvent()
	/**
	 * Used for thrown errors rather than statuses; the message is empty when the throwable has
	 * none.
	 */
	data class Error(val message: String) : LoginEvent()
}
