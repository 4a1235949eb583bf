package com.solrenex.ipvanish.presentation.features.login

/**
 * The warning is suppressed on the delay constant, whose value is always 500 ms where it is used.
 */
@Suppress("SameParameterValue")
private const val LOGIN_BUTTON_CLICK_DELAY_MILLISECONDS = 500L
/**
 * Upper bound on failed login attempts.
 */
private const val MAX_LOGIN_ATTEMPTS = 3
