/*
 * Defines a controller emitting one refresh outcome from a closed status set.
 */
package com.solrenex.ipvanish.presentation.features.refreshservers

import io.reactivex.Single

interface RefreshServersContract {

    interface Controller {

        fun refreshServers(): Single<Status>
    }

    sealed class Status {
        object Success : Status()
        object UserNotAuthenticatedFailure : Status()
        /**
         * The throwable is optional and defaults to null.
         */
        data class RefreshServersFailure(val throwable: Throwable? = null) : Status()
    }
}
