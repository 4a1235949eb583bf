/*
 * Defines the e-mail lookup contract: success reports whether the address came from the account,
 * alongside not-logged-in and failure with an optional message.
 */
package com.solrenex.ipvanish.application.interactor.account

import io.reactivex.Single

interface RetrieveValidUserEmailContract {
    sealed class Status {
        data class UnableToRetrieveUserEmail(val message: String? = null) : Status()
        data class Success(val email: String, val isAccountEmail: Boolean) : Status()
        object UserNotLoggedIn : Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }
}
