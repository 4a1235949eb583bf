/*
 * Defines the login use case, in which a service takes BillingCredentials and answers with one
 * Status. The Status is either Success or a failure kind covering empty or malformed input,
 * rejected credentials, unexpected responses, connection, authorization and rate-limit outcomes.
 */
package com.solrenex.ipvanish.domain.service.login

import com.solrenex.ipvanish.domain.value.BillingCredentials
import io.reactivex.Single

interface LoginContract {
    interface Service {
        fun execute(credentials: BillingCredentials): Single<Status>
    }

    sealed class Status {
        object Success : Status()
        object EmptyUsernameAndPasswordFailure : Status()
        object EmptyUsernameFailure : Status()
        object EmptyPasswordFailure : Status()
        object InvalidUsernameFormatFailure : Status()
        object InvalidCredentialsFailure : Status()
        object UnexpectedServerResponseFailure : Status()
        object LoginConnectionFailure : Status()
        object NotAuthorizedFailure : Status()
        object TooManyRequestsFailure : Status()
        /**
         * This is the only status that carries data, and both fields have defaults, so it can be
         * built without either.
         */
        data class UnableToLoginFailure(
            val message: String = "",
            val errorCode: Int = 0
        ) : Status()
    }
}
