/*
 * Defines the enrollment analytics call, the purchase events it logs and its single possible
 * outcome.
 */
package com.solrenex.ipvanish.application.interactor.subscription

import io.reactivex.Single

interface UserEnrollmentAnalyticsContract {

    interface Interactor {

        fun execute(analyticsEvent: Event): Single<Status>
    }

    sealed class Status {

        /**
         * Success is the only status, so a caller learns nothing about whether logging actually
         * succeeded.
         */
        object Success : Status()
    }

    sealed class Event {

        object PurchaseWeekly : Event()

        object PurchaseMonthly : Event()

        object PurchaseThreeMonths : Event()

        object PurchaseSixMonths : Event()

        object PurchaseYearly : Event()

        object PurchaseInvalid : Event()

        /**
         * Carries a free-text message. Unlike the purchase objects, each Error instance holds its
         * own data.
         */
        data class Error(val message: String) : Event()
    }
}
