/*
 * Fetches the available subscriptions from the purchases gateway and turns them into a status.
 */
package com.solrenex.ipvanish.application.interactor.subscription

import com.solrenex.ipvanish.application.interactor.subscription.RetrieveSubscriptionsContract.Status.NoSubsAvailableFailure
import com.solrenex.ipvanish.application.interactor.subscription.RetrieveSubscriptionsContract.Status.Success
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway.RetrieveSubscriptionsFailure
import com.solrenex.ipvanish.domain.value.subscription.Subscription
import io.reactivex.Single

class RetrieveSubscriptionInteractor(

    private val purchasesGateway: PurchasesGateway
) : RetrieveSubscriptionsContract.Interactor {

    /**
     * An empty source becomes an empty list, so it reaches toSubscriptionsStatus and ends as
     * NoSubsAvailableFailure rather than completing without a value.
     */
    override fun execute(): Single<RetrieveSubscriptionsContract.Status> =
        purchasesGateway.retrieveAvailableSubscriptions()
            .defaultIfEmpty(emptyList())
            .flatMapSingle(::toSubscriptionsStatus)
            .onErrorResumeNext(::mapRetrieveError)

    /**
     * A non-empty list yields Success with the same list. For example, two subscriptions give
     * Success holding both, while zero gives NoSubsAvailableFailure.
     */
    private fun toSubscriptionsStatus(
        subscriptions: List<Subscription>
    ): Single<RetrieveSubscriptionsContract.Status> = Single.just(
        if (subscriptions.isNotEmpty())
            Success(subscriptions)
        else
            NoSubsAvailableFailure
    )

    /**
     * Only RetrieveSubscriptionsFailure is turned into NoSubsAvailableFailure. Every other
     * throwable is passed downstream unchanged, so callers must still handle errors.
     */
    private fun mapRetrieveError(
        throwable: Throwable
    ): Single<RetrieveSubscriptionsContract.Status> = when (throwable) {
        is RetrieveSubscriptionsFailure ->
            Single.just(NoSubsAvailableFailure)

        else ->
            Single.error(throwable)
    }
}
