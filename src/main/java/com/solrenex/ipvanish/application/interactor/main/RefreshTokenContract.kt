/*
 * Declares the outcomes of a token refresh, where a failure may carry a message, and the
 * interactor that returns one.
 */
package com.solrenex.ipvanish.application.interactor.main

import io.reactivex.Single

interface RefreshTokenContract
{
    sealed class Status
    {
        object Success : Status()

        data class UnableToRefreshToken(val message: String? = null) : Status()
    }

    interface Interactor
    {
        fun execute(): Single<Status>
    }
}
