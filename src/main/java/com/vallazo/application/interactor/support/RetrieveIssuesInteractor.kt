/*
 * Fetches support issue strings from the gateway and turns any gateway failure into one general
 * retrieval error.
 */
package com.vallazo.application.interactor.support

import com.vallazo.application.gateway.SupportIssuesGateway
import io.reactivex.Single

internal class RetrieveIssuesInteractor(
    private val issuesGateway: SupportIssuesGateway
) : RetrieveIssuesContract.Interactor {

    override fun execute(): Single<List<String>> {
        // onErrorResumeNext drops the gateway's original error, so subscribers only ever see
        // RetrieveIssuesGeneralError.
        return issuesGateway
            .getSupportIssues()
            .onErrorResumeNext(Single.error(RetrieveIssuesContract.RetrieveIssuesGeneralError()))
    }
}
