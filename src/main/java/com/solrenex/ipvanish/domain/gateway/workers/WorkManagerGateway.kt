/*
 * Exposes cancelling all work as an RxJava Completable, plus a nested Failure subtype with
 * optional message and cause.
 */
package com.solrenex.ipvanish.domain.gateway.workers

import com.solrenex.ipvanish.domain.failure.Failure
import io.reactivex.Completable

interface WorkManagerGateway {

    fun cancelAllWork(): Completable

    class CancelAllWorkFailure(message: String = "", throwable: Throwable? = null) :
        Failure(message, throwable)
}
