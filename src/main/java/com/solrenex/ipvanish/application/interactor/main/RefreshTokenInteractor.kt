/*
 * Refreshes the login token with the stored billing credentials. The credentials are read as a
 * Maybe and passed to the login gateway, and Success is emitted only once that refresh completes.
 * Missing credentials and any error both end as UnableToRefreshToken, so the Single never fails.
 */
package com.solrenex.ipvanish.application.interactor.main

import com.solrenex.ipvanish.domain.gateway.LoginGateway
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.value.BillingCredentials

import io.reactivex.Maybe
import io.reactivex.Single

class RefreshTokenInteractor(
    val loginGateway: LoginGateway,
    val billingCredentialsRepository: BillingCredentialsRepository,
) : RefreshTokenContract.Interactor
{
    override fun execute() =
        billingCredentialsRepository.getBillingCredentials()
            .flatMap(::refreshTokenFor)
            .switchIfEmpty(Single.defer(::unableToRefreshTokenStatus))
            .onErrorResumeNext(::mapRefreshFailure)

    private fun refreshTokenFor(credentials: BillingCredentials): Maybe<RefreshTokenContract.Status> =
        loginGateway.refreshToken(credentials)
            .andThen(Maybe.defer(::successStatus))

    // No stored credentials to refresh with
    private fun unableToRefreshTokenStatus(): Single<RefreshTokenContract.Status> =
        Single.just(RefreshTokenContract.Status.UnableToRefreshToken())

    private fun successStatus(): Maybe<RefreshTokenContract.Status> =
        Maybe.just(RefreshTokenContract.Status.Success)

    // Covers errors from both reading the credentials and refreshing the token. The message is the
    // throwable's localizedMessage, which may be null, while the no-credentials case always gives
    // a null message.
    private fun mapRefreshFailure(throwable: Throwable): Single<RefreshTokenContract.Status> =
        Single.just(RefreshTokenContract.Status.UnableToRefreshToken(throwable.localizedMessage))
}
