/*
 * Fetches the user configuration from the gateway and wraps it in a Status. Any upstream error is
 * turned into the failure status, so callers see success and failure as ordinary emissions.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.UserConfigurationGateway
import com.vallazo.application.value.UserConfiguration

import io.reactivex.Single

class RetrieveUserConfigurationInteractor(
    private val userConfiguration: UserConfigurationGateway
) : RetrieveUserConfigurationContract.Interactor {

    companion object {
        private fun toSuccessStatus(configuration: UserConfiguration): RetrieveUserConfigurationContract.Status =
            RetrieveUserConfigurationContract.Status.Success(configuration)

        /**
         * A null Throwable message becomes an empty string, so the failure status always carries
         * non-null text.
         */
        private fun toFailureSingle(error: Throwable) =
            Single.just(RetrieveUserConfigurationContract.Status.UnableToRetrieveUserConfiguration(error.message.orEmpty()))
    }

    override fun execute(): Single<RetrieveUserConfigurationContract.Status> =
        userConfiguration.getUserConfiguration()
            .map(::toSuccessStatus)
            .onErrorResumeNext(::toFailureSingle)
}
