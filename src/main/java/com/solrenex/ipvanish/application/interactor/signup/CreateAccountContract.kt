/*
 * Defines the account-creation interactor, which takes a SignUpForm and emits one Status. It also
 * lists every possible outcome and the analytics events tied to sign-up. Validation failures,
 * network failures and server failures are separate statuses, so callers can react to each one.
 */
package com.solrenex.ipvanish.application.interactor.signup

import com.solrenex.ipvanish.domain.value.signup.SignUpForm
import io.reactivex.Single

interface CreateAccountContract {

    interface Interactor {
        fun execute(signUpForm: SignUpForm): Single<Status>
    }

    /**
     * InternalServerFailure carries the server error code. UnableToCreateAccountFailure may hold a
     * cause, which defaults to null.
     */
    sealed class Status {
        object Success : Status()

        object EmptyPasswordFailure : Status()

        object EmptyEmailFailure : Status()
        object InvalidEmailFormatFailure : Status()
        object NoNetworkFailure : Status()
        data class InternalServerFailure(val errorCode: Int) : Status()

        data class UnableToCreateAccountFailure(
                val throwable: Throwable? = null
        ) : Status()
        object AccountAlreadyExistsFailure : Status()
        object PasswordIsTooSmallFailure : Status()
        object PasswordStrengthNotEnoughFailure : Status()
    }

    /**
     * There are fewer events than statuses. None covers empty or invalid input, or password rules.
     */
    sealed class Event {
        object SignUpEvent : Event()

        object NoNetworkFailureEvent : Event()

        object AccountAlreadyExistsFailureEvent : Event()

        object InternalServerFailureEvent : Event()

        object UnknownFailureEvent : Event()
    }
}
