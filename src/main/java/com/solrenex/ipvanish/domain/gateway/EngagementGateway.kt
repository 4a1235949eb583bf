/*
 * Sets up engagement from account details, or its attributes alone, each as a Completable that
 * finishes or errors.
 */
package com.solrenex.ipvanish.domain.gateway

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.account.AccountDetails
import io.reactivex.Completable

interface EngagementGateway {
    fun configure(accountDetails: AccountDetails): Completable
    fun configureAttributes(): Completable

    class CouldNotConfigureFailure : Failure()
}
