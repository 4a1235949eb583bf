/*
 * Declares the interactor contract that reports the user's authentication status.
 */
package com.solrenex.ipvanish.application.interactor.auth

import io.reactivex.Single

interface RetrieveUserAuthenticationStatusContract {

    interface Interactor {
        fun execute(): Single<UserAuthenticationStatus>
    }
}
