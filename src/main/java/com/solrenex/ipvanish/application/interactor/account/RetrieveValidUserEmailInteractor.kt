/*
 * Resolves an e-mail address for the current user from stored billing credentials. If none are
 * stored, the result is not-logged-in. If the username already looks like an e-mail address, it is
 * returned as is. Otherwise the account details supply the address. Errors anywhere become a
 * failure status.
 */
package com.solrenex.ipvanish.application.interactor.account

import com.solrenex.ipvanish.domain.gateway.AccountGateway
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.value.BillingCredentials
import com.solrenex.ipvanish.domain.value.account.AccountDetails

import io.reactivex.Maybe
import io.reactivex.Single

import kotlin.text.Regex

class RetrieveValidUserEmailInteractor(
    private val accountGateway: AccountGateway,
    private val billingCredentialsRepository: BillingCredentialsRepository
) : RetrieveValidUserEmailContract.Interactor {

    /**
     * The credentials arrive as a Maybe, so an empty result skips flatMap and reaches
     * switchIfEmpty; defer builds that fallback Single only when it is needed.
     */
    override fun execute(): Single<RetrieveValidUserEmailContract.Status> =
        billingCredentialsRepository.getBillingCredentials()
            .flatMap { credentials -> resolveEmailMaybe(credentials) }
            .switchIfEmpty(Single.defer { userNotLoggedInSource() })
            .onErrorResumeNext(::mapErrorToStatusSource)

    private fun resolveEmailMaybe(credentials: BillingCredentials): Maybe<RetrieveValidUserEmailContract.Status> {
        // A username shaped like an e-mail address is used directly; otherwise the account's e-mail is fetched
        return if (Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matches(credentials.username)) {
            Maybe.just(RetrieveValidUserEmailContract.Status.Success(credentials.username, isAccountEmail = false))
        } else {
            // The gateway Single is widened to the base Status type before toMaybe so it matches
            // this branch's return type; a gateway error passes up to execute's error handler.
            accountGateway.getAccountDetails()
                .map<RetrieveValidUserEmailContract.Status>(::mapDetailsToSuccess)
                .toMaybe()
        }
    }

    companion object {
        private fun mapDetailsToSuccess(accountDetails: AccountDetails): RetrieveValidUserEmailContract.Status.Success =
            RetrieveValidUserEmailContract.Status.Success(accountDetails.email, isAccountEmail = true)

        private fun userNotLoggedInSource(): Single<RetrieveValidUserEmailContract.Status> =
            Single.just(RetrieveValidUserEmailContract.Status.UserNotLoggedIn)

        /**
         * localizedMessage may be null, which is why the failure status takes a nullable message.
         */
        private fun mapErrorToStatusSource(error: Throwable): Single<RetrieveValidUserEmailContract.Status> =
            Single.just(RetrieveValidUserEmailContract.Status.UnableToRetrieveUserEmail(error.localizedMessage))
    }
}
