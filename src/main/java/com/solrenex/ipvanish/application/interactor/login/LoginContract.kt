/*
 * Defines the login use case contract: an interactor that turns billing credentials into an
 * asynchronous LoginStatus, the analytics events it records, and the closed set of outcomes
 * callers can match exhaustively.
 */
package com.solrenex.ipvanish.application.interactor.login

import com.solrenex.ipvanish.domain.value.BillingCredentials

import io.reactivex.Single

interface LoginContract {
    interface Interactor {
        fun execute(credentials: BillingCredentials): Single<LoginStatus>
    }

    sealed class Event {
        object LoginEvent : Event()
        object LoginErrorEvent : Event()
    }

    sealed class LoginStatus {
        object Success : LoginStatus()
        object EmptyUsernameAndPasswordFailure : LoginStatus()
        object EmptyUsernameFailure : LoginStatus()
        object EmptyPasswordFailure : LoginStatus()
        object InvalidUsernameFormatFailure : LoginStatus()
        object InvalidCredentialsFailure : LoginStatus()
        object UnexpectedServerResponseFailure : LoginStatus()
        object LoginConnectionFailure : LoginStatus()
        object NotAuthorizedFailure : LoginStatus()
        object TooManyRequestsFailure : LoginStatus()
        /**
         * The defaults give an empty message and code 0 when no server detail exists, as for
         * credential storage failures.
         */
        data class UnableToLoginFailure(val message: String = "", val errorCode: Int = 0) : LoginStatus()
    }
}
