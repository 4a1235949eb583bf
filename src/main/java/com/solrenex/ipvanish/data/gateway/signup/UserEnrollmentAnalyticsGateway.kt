/*
 * Turns each user-enrollment event into analytics calls. A successful purchase is logged to
 * Firebase as PURCHASE_SUCCESS with its plan length in the event_attribute parameter, and it is
 * also tracked through the matching AdjustAnalytics method. An error is logged to Firebase only,
 * as PURCHASE_ERROR with the event's message. Nothing is sent until the returned Completable is
 * subscribed.
 */
package com.solrenex.ipvanish.data.gateway.signup

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.solrenex.ipvanish.application.interactor.subscription.UserEnrollmentAnalyticsContract.Event as UserEnrollmentEvent
import com.solrenex.ipvanish.data.gateway.analytics.adjust.AdjustAnalytics
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway.UnableToLogEventFailure
import io.reactivex.Completable

class UserEnrollmentAnalyticsGateway(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val adjustAnalytics: AdjustAnalytics
) : AnalyticsGateway<UserEnrollmentEvent> {

    /**
     * Because the work runs inside fromAction, any exception thrown by either SDK call becomes
     * UnableToLogEventFailure with an empty message.
     */
    override fun logEvent(event: UserEnrollmentEvent): Completable = Completable
        .fromAction {
            when (event) {
                is UserEnrollmentEvent.PurchaseWeekly -> {
                    // Each purchase branch logs to Firebase before Adjust, so if the Firebase call
                    // throws, the Adjust call in that branch is skipped.
                    firebaseAnalytics.logEvent(
                        PURCHASE_SUCCESS_ANALYTICS_EVENT,
                        bundleOf(EVENT_ATTRIBUTE to WEEKLY_SUBSCRIPTION_ANALYTICS_ARGUMENT)
                    )
                    adjustAnalytics.trackWeeklySubscription()
                }
                is UserEnrollmentEvent.PurchaseMonthly -> {
                    firebaseAnalytics.logEvent(
                        PURCHASE_SUCCESS_ANALYTICS_EVENT,
                        bundleOf(EVENT_ATTRIBUTE to MONTHLY_SUBSCRIPTION_ANALYTICS_ARGUMENT)
                    )
                    adjustAnalytics.trackMonthlySubscription()
                }
                is UserEnrollmentEvent.PurchaseThreeMonths -> {
                    firebaseAnalytics.logEvent(
                        PURCHASE_SUCCESS_ANALYTICS_EVENT,
                        bundleOf(EVENT_ATTRIBUTE to THREE_MONTHS_SUBSCRIPTION_ANALYTICS_ARGUMENT)
                    )
                    adjustAnalytics.trackThreeMonthsSubscription()
                }
                // PurchaseSixMonths and PurchaseYearly are matched by equality rather than by
                // type, unlike the other purchase branches.
                UserEnrollmentEvent.PurchaseSixMonths -> {
                    firebaseAnalytics.logEvent(
                        PURCHASE_SUCCESS_ANALYTICS_EVENT,
                        bundleOf(EVENT_ATTRIBUTE to SIX_MONTHS_SUBSCRIPTION_ANALYTICS_ARGUMENT)
                    )
                    adjustAnalytics.trackSixMonthsSubscription()
                }
                UserEnrollmentEvent.PurchaseYearly -> {
                    firebaseAnalytics.logEvent(
                        PURCHASE_SUCCESS_ANALYTICS_EVENT,
                        bundleOf(EVENT_ATTRIBUTE to YEARLY_SUBSCRIPTION_ANALYTICS_ARGUMENT)
                    )
                    adjustAnalytics.trackAnnualSubscription()
                }
                is UserEnrollmentEvent.PurchaseInvalid -> {
                    // Invalid purchases are not tracked.
                }
                is UserEnrollmentEvent.Error -> {
                    // Error events get no Adjust call. The free-text message goes into the same
                    // event_attribute key that purchase events use for the plan name.
                    firebaseAnalytics.logEvent(
                        PURCHASE_ERROR_ANALYTICS_EVENT,
                        Bundle().apply {
                            putString(EVENT_ATTRIBUTE, event.message)
                        }
                    )
                }
            }
        }
        .onErrorResumeNext { _ -> Completable.error(UnableToLogEventFailure("")) }
}

/**
 * Parameter key shared by every event logged here. It is private, while the event names and values
 * below are top-level constants visible outside this file.
 */
private const val EVENT_ATTRIBUTE = "event_attribute"

const val PURCHASE_ERROR_ANALYTICS_EVENT = "PURCHASE_ERROR"
const val PURCHASE_SUCCESS_ANALYTICS_EVENT = "PURCHASE_SUCCESS"
const val YEARLY_SUBSCRIPTION_ANALYTICS_ARGUMENT = "YEARLY_SUBSCRIPTION"
const val WEEKLY_SUBSCRIPTION_ANALYTICS_ARGUMENT = "WEEKLY_SUBSCRIPTION"
const val MONTHLY_SUBSCRIPTION_ANALYTICS_ARGUMENT = "MONTHLY_SUBSCRIPTION"
const val THREE_MONTHS_SUBSCRIPTION_ANALYTICS_ARGUMENT = "THREE_MONTHS_SUBSCRIPTION"
const val SIX_MONTHS_SUBSCRIPTION_ANALYTICS_ARGUMENT = "SIX_MONTHS_SUBSCRIPTION"
