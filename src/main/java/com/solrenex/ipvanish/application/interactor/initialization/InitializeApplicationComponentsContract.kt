/*
 * Defines the initialization outcome (success, not logged in, or unknown failure) and an
 * interactor that emits one as a Single.
 */
package com.solrenex.ipvanish.application.interactor.initialization

import io.reactivex.Single

interface InitializeApplicationComponentsContract {
    sealed class Status {
        object Success : Status()
        object NotLoggedInFailure : Status()
        object UnknownFailure : Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }
}
