/*
 * Works out the user's authentication status from whether the billing credentials repository holds
 * any credentials, and emits one status through a Single.
 */
package com.solrenex.ipvanish.application.interactor.auth

import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import io.reactivex.Single

class RetrieveUserAuthenticationStatusInteractor(
        private val billingCredentialsRepository: BillingCredentialsRepository
) : RetrieveUserAuthenticationStatusContract.Interactor {


    override fun execute(): Single<UserAuthenticationStatus> {
        return billingCredentialsRepository.getBillingCredentials()
                .isEmpty
                .map<UserAuthenticationStatus> { isEmpty ->
                    // No stored billing credentials means the user is not signed in
                    if (isEmpty) {
                        UserAuthenticationStatus.Unauthorized
                    } else {
                        UserAuthenticationStatus.Authenticated
                    }
                }
                .onErrorResumeNext {
                    Single.just(UserAuthenticationStatus.UnableToRetrieveStatusFailure(it))
                }
    }
}
