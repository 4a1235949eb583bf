/*
 * Defines the server-refresh contract: Failure carries a throwable that may be null, while
 * UserNotAuthenticatedFailure carries nothing.
 */
package com.solrenex.ipvanish.application.interactor.refreshservers

import io.reactivex.Single

interface RefreshServersContract {
    interface Interactor {
        /**
         * @see Status
         */
        fun execute(): Single<Status>
    }

    sealed class Status {
        object Success : Status()
        data class Failure(val throwable: Throwable?) : Status()
        object UserNotAuthenticatedFailure : Status()
    }
}
