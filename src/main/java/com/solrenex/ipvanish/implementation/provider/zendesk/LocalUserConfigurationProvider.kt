/*
 * Builds the support user configuration from the account email lookup. The interactor's Single is
 * flat-mapped, so a Success status becomes a UserConfiguration carrying its email and
 * account-email flag. Any other status fails the stream with
 * UnableToProvideUserConfigurationFailure.
 */
package com.solrenex.ipvanish.implementation.provider.zendesk

import com.solrenex.ipvanish.application.interactor.account.RetrieveValidUserEmailContract
import com.vallazo.application.provider.UserConfigurationProvider
import com.vallazo.application.value.UserConfiguration
import io.reactivex.Single
import io.reactivex.SingleSource

class LocalUserConfigurationProvider(private val retrieveValidUserEmailInteractor: RetrieveValidUserEmailContract.Interactor) : UserConfigurationProvider {

    override fun getUserConfiguration(): Single<UserConfiguration> = retrieveValidUserEmailInteractor.execute()
                                                                          .flatMap { status -> userConfigurationFor(status) }

    companion object {
        /**
         * Every status other than Success maps to the same error, so subscribers cannot tell which
         * status caused it.
         */
        private fun userConfigurationFor(status: RetrieveValidUserEmailContract.Status): SingleSource<UserConfiguration> {
            return when (status) {
                is RetrieveValidUserEmailContract.Status.Success -> Single.just(UserConfiguration(status.email, status.isAccountEmail))
                else                                             -> Single.error(UnableToProvideUserConfigurationFailure())
            }
        }
    }

    /**
     * This reaches callers as the error signal of the Single from getUserConfiguration and is not
     * thrown directly.
     */
    class UnableToProvideUserConfigurationFailure : RuntimeException()
}
