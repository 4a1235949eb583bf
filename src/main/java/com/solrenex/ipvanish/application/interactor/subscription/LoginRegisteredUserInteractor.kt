/*
 * Signs in a user from stored sign-up credentials after a short wait. On success it clears those
 * credentials, and it turns every failure into a status value.
 */
package com.solrenex.ipvanish.application.interactor.subscription

import com.solrenex.ipvanish.domain.repository.SignUpCredentialsRepository
import com.solrenex.ipvanish.domain.service.login.LoginContract
import com.solrenex.ipvanish.domain.value.BillingCredentials
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class LoginRegisteredUserInteractor(

    private val signUpCredentialsRepository: SignUpCredentialsRepository,

    private val loginService: LoginContract.Service
) : LoginRegisteredUserContract.Interactor {

    /**
     * The credentials source acts as a Maybe. If it is empty, flatMapSingle signals
     * NoSuchElementException, which the final onErrorResumeNext maps to UnableToCompleteFailure.
     * Any login status other than Success also yields that failure. A failed clear is ignored by
     * onErrorComplete, so a login that succeeded is still reported as Success. As a result, the
     * returned Single never ends in an error.
     */
    override fun execute(): Single<LoginRegisteredUserContract.Status> =
        signUpCredentialsRepository.getSignUpCredentials()
            .delay(START_LOGIN_DELAY_SECONDS, TimeUnit.SECONDS)
            .flatMapSingle { credentials ->
                loginService.execute(BillingCredentials(credentials.username, credentials.password))
                    .flatMap { status ->
                        when (status) {
                            is LoginContract.Status.Success ->
                                signUpCredentialsRepository.clearSignUpCredentials()
                                    .onErrorComplete()
                                    .andThen(Single.just(LoginRegisteredUserContract.Status.Success))

                            else -> Single.just(LoginRegisteredUserContract.Status.UnableToCompleteFailure)
                        }
                    }
            }
            .onErrorResumeNext { _ ->
                Single.just(LoginRegisteredUserContract.Status.UnableToCompleteFailure)
            }
}
