/*
 * Fetches account details through the gateway and turns the outcome into a status. Callers of
 * execute get a Single that always succeeds, with either Success or the failure status, instead of
 * an error.
 */
package com.solrenex.ipvanish.application.interactor.account

import com.solrenex.ipvanish.domain.gateway.AccountGateway
import com.solrenex.ipvanish.domain.value.account.AccountDetails

import io.reactivex.Single

class RetrieveAccountDetailsInteractor(private val accountGateway: AccountGateway) :
    RetrieveAccountDetailsContract.Interactor {

    companion object {
        private fun mapDetailsToStatus(details: AccountDetails): RetrieveAccountDetailsContract.Status =
            RetrieveAccountDetailsContract.Status.Success(details)
        /**
         * Every error, whatever its type, is dropped and replaced by the single failure object.
         */
        private fun mapErrorToStatusSource(error: Throwable) =
            Single.just(RetrieveAccountDetailsContract.Status.UnableToRetrieveAccountDetailsFailure)
    }

    override fun execute(): Single<RetrieveAccountDetailsContract.Status> =
        accountGateway.getAccountDetails()
            .map(::mapDetailsToStatus)
            .onErrorResumeNext(::mapErrorToStatusSource)
}
