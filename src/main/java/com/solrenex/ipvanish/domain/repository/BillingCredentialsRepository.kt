/*
 * Declares reactive storage for billing credentials, where saving and clearing return Completable
 * and reading returns a Maybe that can complete with no value. The nested Failure subclasses name
 * the errors for these operations.
 */
package com.solrenex.ipvanish.domain.repository

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.BillingCredentials
import io.reactivex.Completable
import io.reactivex.Maybe

interface BillingCredentialsRepository {
    fun clearBillingCredentials(): Completable
    fun getBillingCredentials(): Maybe<BillingCredentials>
    fun saveBillingCredentials(billingCredentials: BillingCredentials): Completable

    class SaveUserCredentialsFailure(message: String) : Failure(message)
    class ClearUserCredentialsFailure(message: String) : Failure(message)
    class InsufficientRepositoryResourcesFailure(message: String) : Failure(message)
}
