/*
 * Exposes scheduling as an RxJava Completable, plus a nested Failure subtype defaulting to an
 * empty message and null cause.
 */
package com.solrenex.ipvanish.domain.gateway.workers

import com.solrenex.ipvanish.domain.failure.Failure
import io.reactivex.Completable

interface ServerRefreshGateway {
    fun schedule(): Completable

    class ServerRefreshFailure(message: String = "", throwable: Throwable? = null) :
        Failure(message, throwable)
}
