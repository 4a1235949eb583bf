/*
 * Defines the build-check outcome (success or incorrect build) and an interactor that emits one as
 * a Single.
 */
package com.solrenex.ipvanish.application.interactor.initialization

import io.reactivex.Single

interface CheckBuildContract {
    sealed class Status {
        object Success : Status()
        object IncorrectBuild : Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }
}
