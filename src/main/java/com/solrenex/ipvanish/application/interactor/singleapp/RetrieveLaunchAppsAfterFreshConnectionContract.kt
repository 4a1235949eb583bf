/*
 * Declares the result types for deciding which apps to launch after a new connection. There is one
 * call that takes the connection state and answers with a single Status.
 */
package com.solrenex.ipvanish.application.interactor.singleapp

import io.reactivex.Single

interface RetrieveLaunchAppsAfterFreshConnectionContract {
    interface Interactor {
        fun execute(isConnected: Boolean): Single<Status>
    }

    /**
     * Only Success carries data; every other case is a fixed outcome with no payload.
     */
    sealed class Status {
        class Success(val apps: List<String>) : Status()
        object AppStartedCleared : Status()
        object UnableToSaveAppStartedFailure : Status()
        object AlreadyLaunchedFailure : Status()
        object UnableToRetrieveAppStartedFailure : Status()
        object UnableToRetrieveSelectedApplicationsFailure : Status()
        object EmptyAppListFailure : Status()
    }
}
