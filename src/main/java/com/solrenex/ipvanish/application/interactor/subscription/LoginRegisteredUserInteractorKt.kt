/*
 * Sets how many seconds the login interactor waits before signing in with stored credentials.
 */
package com.solrenex.ipvanish.application.interactor.subscription

internal const val START_LOGIN_DELAY_SECONDS = 3L
