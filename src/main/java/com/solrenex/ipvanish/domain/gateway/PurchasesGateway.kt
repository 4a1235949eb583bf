/*
 * Configures purchases from user info or a nullable id, fetches the available subscriptions and
 * clears the configuration.
 */
package com.solrenex.ipvanish.domain.gateway

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.signup.UserInfo
import com.solrenex.ipvanish.domain.value.subscription.Subscription
import io.reactivex.Completable
import io.reactivex.Maybe

interface PurchasesGateway {

    fun configure(userInfo: UserInfo): Completable
    fun configure(id: String?): Completable
    /**
     * A Maybe, so it can complete with no list as well as emit one or fail.
     */
    fun retrieveAvailableSubscriptions(): Maybe<List<Subscription>>
    fun clearConfiguration(): Completable

    class UnableToConfigurePurchasesFailure : Failure()
    class UnableToClearConfigurationFailure : Failure()
    class RetrieveSubscriptionsFailure : Failure()
}
