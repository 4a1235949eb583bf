/*
 * Defines the account details contract: the interactor emits one status, either a success carrying
 * the details or a failure.
 */
package com.solrenex.ipvanish.application.interactor.account

import com.solrenex.ipvanish.domain.value.account.AccountDetails

import io.reactivex.Single

interface RetrieveAccountDetailsContract {
    sealed class Status {
        object UnableToRetrieveAccountDetailsFailure : Status()
        data class Success(val account: AccountDetails) : Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }
}
