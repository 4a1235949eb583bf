/*
 * Background work that runs the injected controller and turns its status into a WorkManager
 * result. Injection runs in init, before WorkManager can call createWork.
 */
package com.solrenex.ipvanish.presentation.features.disconnectNotification.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.solrenex.ipvanish.presentation.di.Injector
import io.reactivex.Single
import javax.inject.Inject

class DisconnectWorker(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams), DisconnectWorkerContract.Worker {

    @Inject
    lateinit var controller: DisconnectWorkerContract.Controller

    init {
        Injector.applicationComponent?.inject(this)
    }

    override fun createWork(): Single<Result> =
        controller.runWork()
            .map {
                // Success becomes success and Failure becomes failure, so a retry is never
                // requested.
                when (it) {
                    DisconnectWorkerContract.Controller.Status.Success -> Result.success()
                    DisconnectWorkerContract.Controller.Status.Failure -> Result.failure()
                }
            }

    companion object {
        const val TAG = "DisconnectWorker"
    }
}
