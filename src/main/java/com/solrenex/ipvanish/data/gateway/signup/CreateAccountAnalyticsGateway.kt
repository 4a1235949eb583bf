/*
 * Records the outcome of account creation in Firebase Analytics and Adjust. Each handled event,
 * success or failure, writes an info log. It also logs a Firebase "sign_up" event whose "method"
 * parameter holds the sign-up method or a failure code, then calls the Adjust account creation
 * tracker. The work runs inside Completable.defer, so nothing is logged until subscription, and
 * each subscription logs again. Any exception thrown while logging becomes UnableToLogEventFailure
 * tagged "sign_up".
 */
package com.solrenex.ipvanish.data.gateway.signup

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract
import com.solrenex.ipvanish.data.gateway.analytics.adjust.AdjustAnalytics
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import io.reactivex.Completable
import timber.log.Timber

/**
 * The method value for a successful sign-up; the failure codes below go in the same parameter, so
 * one event name covers every outcome.
 */
private const val SIGN_UP_METHOD = "revenue_cat"
private const val SIGN_UP_NO_NETWORK_FAILURE = "failure_signup_network"
private const val SIGN_UP_ACCOUNT_ALREADY_EXISTS_FAILURE = "failure_signup_dupe_ac"
private const val SIGN_UP_INTERNAL_SERVER_FAILURE = "failure_signup_server"
private const val SIGN_UP_UNKNOWN_FAILURE = "failure_signup_unknown"

class CreateAccountAnalyticsGateway(
        private val firebaseAnalytics: FirebaseAnalytics,
        private val adjustAnalytics: AdjustAnalytics,
) : AnalyticsGateway<CreateAccountContract.Event> {

    override fun logEvent(event: CreateAccountContract.Event): Completable {
        // Deferring keeps logging lazy and makes an exception from either analytics client end the
        // Completable with an error instead of being thrown from logEvent.
        return Completable.defer {
            when (event) {
                CreateAccountContract.Event.SignUpEvent -> {
                    Timber.i("Sign up successfully")
                    firebaseAnalytics.logEvent(
                            "sign_up",
                            bundleOf(
                                    "method" to SIGN_UP_METHOD,
                            )
                    )
                    // Runs after the Firebase call, so if that call throws, Adjust is not called
                    // for this event.
                    adjustAnalytics.trackAccountCreationEvent()
                }
                CreateAccountContract.Event.NoNetworkFailureEvent -> {
                    Timber.i("Sign up no network error")
                    firebaseAnalytics.logEvent(
                            "sign_up",
                            bundleOf(
                                    "method" to SIGN_UP_NO_NETWORK_FAILURE,
                            )
                    )
                    // Failure outcomes call the same Adjust tracker as success.
                    adjustAnalytics.trackAccountCreationEvent()
                }
                CreateAccountContract.Event.AccountAlreadyExistsFailureEvent -> {
                    Timber.i("Sign up account already exists error")
                    firebaseAnalytics.logEvent(
                            "sign_up",
                            bundleOf(
                                    "method" to SIGN_UP_ACCOUNT_ALREADY_EXISTS_FAILURE,
                            )
                    )
                    adjustAnalytics.trackAccountCreationEvent()
                }
                CreateAccountContract.Event.InternalServerFailureEvent -> {
                    Timber.i("Sign up internal server error")
                    firebaseAnalytics.logEvent(
                            "sign_up",
                            bundleOf(
                                    "method" to SIGN_UP_INTERNAL_SERVER_FAILURE,
                            )
                    )
                    adjustAnalytics.trackAccountCreationEvent()
                }
                CreateAccountContract.Event.UnknownFailureEvent -> {
                    Timber.i("Sign up unknown error")
                    firebaseAnalytics.logEvent(
                            "sign_up",
                            bundleOf(
                                    "method" to SIGN_UP_UNKNOWN_FAILURE,
                            )
                    )
                    adjustAnalytics.trackAccountCreationEvent()
                }
            }


            // Reached only when both analytics calls return without throwing.
            Completable.complete()
        }.onErrorResumeNext { CreateAccountAnalyticsGateway.toAnalyticsFailure(it) }
    }

    companion object {
        /**
         * The original throwable is discarded; callers learn only that the sign_up event could not
         * be logged.
         */
        private fun toAnalyticsFailure(e: Throwable): Completable {
            return Completable.error(AnalyticsGateway.UnableToLogEventFailure("sign_up"))
        }
    }
}
