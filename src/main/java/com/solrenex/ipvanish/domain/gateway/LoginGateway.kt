/*
 * Logs in, logs out and refreshes the token as Completables that finish or fail; the nested
 * Failure subclasses are the errors they can carry.
 */
package com.solrenex.ipvanish.domain.gateway

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.BillingCredentials
import io.reactivex.Completable

interface LoginGateway {
    fun login(billingCredentials: BillingCredentials): Completable
    fun logout(): Completable
    fun refreshToken(billingCredentials: BillingCredentials): Completable

    class ConnectionFailure : Failure()
    class InvalidCredentialsFailure : Failure()
    class NotAuthorizedFailure : Failure()
    /**
     * Unlike most failures here, this one requires a message; the response code defaults to 0 when
     * not given.
     */
    class InternalServerFailure(
        val responseCode: Int = 0,
        message: String
    ) : Failure(message)

    class TooManyRequests : Failure()
    /**
     * Same shape: a required message and a response code defaulting to 0.
     */
    class UnexpectedFailure(
        val responseCode: Int = 0,
        message: String
    ) : Failure(message)

    class UnexpectedServerResponseFailure : Failure()
}
