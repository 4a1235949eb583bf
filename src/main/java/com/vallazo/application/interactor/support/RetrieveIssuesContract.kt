/*
 * Declares the issue-retrieval interactor contract and the failure it emits when issues cannot be
 * retrieved.
 */
package com.vallazo.application.interactor.support

import com.vallazo.application.failure.Failure
import io.reactivex.Single

interface RetrieveIssuesContract {

    interface Interactor {
        fun execute(): Single<List<String>>
    }

    class RetrieveIssuesGeneralError : Failure("Issues could not be retrieved")
}
