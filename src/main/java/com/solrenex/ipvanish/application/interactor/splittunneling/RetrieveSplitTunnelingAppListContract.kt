/*
 * Declares a request with no parameters for the split tunneling app list, answered with either the
 * list or a single failure case.
 */
package com.solrenex.ipvanish.application.interactor.splittunneling

import io.reactivex.Single

interface RetrieveSplitTunnelingAppListContract {
    interface Interactor {
        fun execute(): Single<Status>
    }

    sealed class Status {
        data class Success(val splitTunnelingAppList: List<String>) : Status()
        object UnableToCompleteFailure : Status()
    }
}
