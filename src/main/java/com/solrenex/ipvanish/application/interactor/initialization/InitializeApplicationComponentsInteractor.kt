/*
 * Checks whether billing credentials exist, then runs the initialization service, and reports
 * Success only when the service succeeds and the user is logged in. Errors from either step are
 * turned into failure statuses, so the returned Single never errors.
 */
package com.solrenex.ipvanish.application.interactor.initialization

import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import io.reactivex.Single

class InitializeApplicationComponentsInteractor(
        private val initializeApplicationService: com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract.Service,
        billingCredentialsRepository: BillingCredentialsRepository)
    : InitializeApplicationComponentsContract.Interactor {

    /**
     * Logged in means the credentials Maybe emits a value; an empty Maybe gives false. The chain
     * is built once and subscribed again on each execute call.
     */
    private val isUserLogged: Single<Boolean> = billingCredentialsRepository.getBillingCredentials()
            .isEmpty()
            .map { !it }

    override fun execute(): Single<InitializeApplicationComponentsContract.Status> = isUserLogged
            .flatMap { isLoggedIn ->
                initializeApplicationService.execute()
                        .map<InitializeApplicationComponentsContract.Status> {
                            // The service runs even for logged-out users. Service errors become
                            // UnknownFailure through the inner fallback, so the outer fallback
                            // only sees credential-lookup errors and reports those as
                            // NotLoggedInFailure.
                            if (isLoggedIn) InitializeApplicationComponentsContract.Status.Success else InitializeApplicationComponentsContract.Status.NotLoggedInFailure
                        }
                        .onErrorResumeNext { Single.just(InitializeApplicationComponentsContract.Status.UnknownFailure) }
            }
            .onErrorResumeNext { Single.just(InitializeApplicationComponentsContract.Status.NotLoggedInFailure) }
}
