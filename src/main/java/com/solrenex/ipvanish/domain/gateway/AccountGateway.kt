/*
 * Declares the account operations as RxJava Singles, each emitting one value or an error, and
 * nests the Failure subclasses those errors can take.
 */
package com.solrenex.ipvanish.domain.gateway

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.account.AccountDetails
import com.solrenex.ipvanish.domain.value.signup.SignUpCredentials
import com.solrenex.ipvanish.domain.value.signup.UserInfo
import io.reactivex.Single

interface AccountGateway {

    fun createAccount(credentials: SignUpCredentials): Single<UserInfo>
    fun getAccountDetails(): Single<AccountDetails>

    class NoNetworkFailure : Failure()
    class NotAuthorizedFailure : Failure()
    /**
     * Carries the server's numeric error code, while its message stays empty like the others here.
     */
    class InternalServerFailure(val errorCode: Int) : Failure()
    class AccountAlreadyExistsFailure : Failure()
    class CreateAccountFailure(val throwable: Throwable) : Failure()
    class UnableToRetrieveAccountDetailsFailure : Failure()
}
