/*
 * Schedules a periodic server-list refresh with WorkManager when the returned Completable is
 * subscribed. It builds a 12-hour periodic request for RefreshServersWorker that runs only on an
 * unmetered network. The request is tagged and enqueued as unique work named WORKER_TAG, and any
 * thrown error becomes ServerRefreshFailure wrapping the cause.
 */
package com.solrenex.ipvanish.data.gateway.workers

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.solrenex.ipvanish.domain.gateway.workers.ServerRefreshGateway
import com.solrenex.ipvanish.presentation.workers.RefreshServersWorker
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import timber.log.Timber

const val WORKER_TAG = "RefreshServersWorkerTag"
/**
 * 12 × 60 × 60 × 1000 = 43,200,000 ms, used below as the repeat interval.
 */
const val TWELVE_HOURS_IN_MILLISECONDS = 12 * 60 * 60 * 1000L

const val FIFTEEN_MINUTES_IN_MILLISECONDS = 15 * 60 * 1000L

class WorkerServerRefreshGateway(private val workManager: WorkManager) : ServerRefreshGateway {

    override fun schedule(): Completable = Completable.fromAction {
        Timber.v("Creating work request...")
        // The UNMETERED constraint holds each run until the device has an unmetered connection.
        val refreshServersWorkerRequest = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .build()
            .let {
                PeriodicWorkRequest.Builder(
                    RefreshServersWorker::class.java,
                    TWELVE_HOURS_IN_MILLISECONDS, TimeUnit.MILLISECONDS
                ).setConstraints(it)
                    .addTag(WORKER_TAG)
                    .build()
            }
        // With KEEP, if unique work named WORKER_TAG already exists it stays in place and this
        // request is dropped, so repeated schedule calls do not restart the 12-hour cycle.
        workManager.enqueueUniquePeriodicWork(
            WORKER_TAG,
            ExistingPeriodicWorkPolicy.KEEP,
            refreshServersWorkerRequest
        )
        Timber.v("Work request was scheduled...")
    }.onErrorResumeNext { it.mapScheduleError() }

    private fun Throwable.mapScheduleError(): Completable =
        Completable.error(ServerRefreshGateway.ServerRefreshFailure(throwable = this))
}
