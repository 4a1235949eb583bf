/*
 * Records login outcomes to Firebase Analytics, and sends successful logins to Adjust as well.
 * logEvent does its work inside Completable.fromAction, so nothing is sent until the returned
 * Completable is subscribed, and each new subscription sends the event again.
 */
package com.solrenex.ipvanish.data.gateway.analytics

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.solrenex.ipvanish.application.interactor.login.LoginContract
import com.solrenex.ipvanish.data.gateway.analytics.adjust.AdjustAnalytics
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway

import io.reactivex.Completable

import timber.log.Timber

/**
 * Implementation of the [AnalyticsGateway] for login events
 */
class LoginAnalyticsGateway(
        private val firebaseAnalytics: FirebaseAnalytics,
        private val adjustAnalytics: AdjustAnalytics
) : AnalyticsGateway<LoginContract.Event> {

    override fun logEvent(event: LoginContract.Event) =
            Completable
                    .fromAction {
                        // Both outcomes go to Firebase under the same event name, "login", and are
                        // told apart only by the value of the method parameter.
                        when (event) {
                            LoginContract.Event.LoginEvent -> {
                                firebaseAnalytics.logEvent(
                                        "login",
                                        bundleOf("method" to LOGIN_EVENT_METHOD)
                                )
                                adjustAnalytics.trackLoginEvent()
                                Timber.i("Login successful")
                            }
                            LoginContract.Event.LoginErrorEvent -> {
                                Timber.i("Login error")
                                firebaseAnalytics.logEvent(
                                        "login",
                                        bundleOf("method" to LOGIN_ERROR_EVENT_NAME)
                                )
                            }
                        }
                    }
                    .onErrorResumeNext {
                        // Any exception from Firebase, Adjust or logging is replaced by a failure
                        // tagged "login", which drops the original cause.
                        Completable.error(AnalyticsGateway.UnableToLogEventFailure("login"))
                    }

}
