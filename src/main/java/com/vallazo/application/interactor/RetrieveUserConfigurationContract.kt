/*
 * Declares an interactor whose single emission is a Status: Success with the configuration, or a
 * failure case.
 */
package com.vallazo.application.interactor

import com.vallazo.application.value.UserConfiguration

import io.reactivex.Single

interface RetrieveUserConfigurationContract {
    interface Interactor {
        fun execute(): Single<Status>
    }

    sealed class Status {
        data class Success(
            val userConfiguration: UserConfiguration
        ) : Status()

        /**
         * The message defaults to empty when no error text is available.
         */
        data class UnableToRetrieveUserConfiguration(
            val message: String = ""
        ) : Status()
    }
}
