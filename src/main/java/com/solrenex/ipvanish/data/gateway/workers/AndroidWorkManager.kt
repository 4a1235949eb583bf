/*
 * Cancels all WorkManager work inside a Completable that runs on subscription, re-emitting any
 * thrown error as CancelAllWorkFailure wrapping the cause.
 */
package com.solrenex.ipvanish.data.gateway.workers

import androidx.work.WorkManager
import com.solrenex.ipvanish.domain.gateway.workers.WorkManagerGateway
import io.reactivex.Completable
import timber.log.Timber

class AndroidWorkManager(private val workManager: WorkManager) : WorkManagerGateway {

    override fun cancelAllWork(): Completable = Completable.fromAction {
        workManager.cancelAllWork()
        // Logged only after cancelAllWork returns without throwing.
        Timber.v("canceling all work invoked...")
    }.onErrorResumeNext { it.mapCancelAllWorkError() }

    private fun Throwable.mapCancelAllWorkError(): Completable =
        Completable.error(WorkManagerGateway.CancelAllWorkFailure(throwable = this))
}
