/*
 * Declares the login-after-registration interactor, whose single call reports either success or an
 * inability to complete.
 */
package com.solrenex.ipvanish.application.interactor.subscription

import io.reactivex.Single

interface LoginRegisteredUserContract {

    interface Interactor {

        fun execute(): Single<Status>
    }

    sealed class Status {

        object Success : Status()

        object UnableToCompleteFailure : Status()
    }
}
