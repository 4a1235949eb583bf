/*
 * Defines the subscription-retrieval call and its outcomes: a list of subscriptions, none
 * available, or an incomplete attempt.
 */
package com.solrenex.ipvanish.application.interactor.subscription

import com.solrenex.ipvanish.domain.value.subscription.Subscription
import io.reactivex.Single

interface RetrieveSubscriptionsContract {

    interface Interactor {

        fun execute(): Single<Status>
    }

    sealed class Status {

        data class Success(val subscriptions: List<Subscription>) : Status()

        object NoSubsAvailableFailure : Status()

        /**
         * The throwable defaults to null, so this failure can be built without a cause.
         */
        data class UnableToCompleteFailure(val throwable: Throwable? = null) : Status()
    }
}
