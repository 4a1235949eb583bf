/*
 * Runs a server-list refresh as WorkManager background work: it injects the controller, calls
 * refreshServers, and turns the returned status into a work result. Only Success gives
 * Result.success; both failure statuses are logged and give failure.
 */
package com.solrenex.ipvanish.presentation.workers

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.features.refreshservers.RefreshServersContract.Controller
import com.solrenex.ipvanish.presentation.features.refreshservers.RefreshServersContract.Status

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class RefreshServersWorker(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {

    @Inject lateinit var controller: Controller

    override fun createWork(): Single<Result> {
        // Injection must come before controller is read. If applicationComponent is null, the call
        // is skipped and reading the lateinit field throws.
        Injector.applicationComponent?.inject(this)
        return controller.refreshServers().flatMap { status ->
            when (status!!) {
                is Status.Success -> {
                    Single.just(Result.success())
                }
                is Status.UserNotAuthenticatedFailure -> {
                    Timber.d("User was not authenticated, skipping work...")
                    // Failure rather than retry, so WorkManager does not rerun this attempt while
                    // no user is signed in.
                    Single.just(Result.failure())
                }
                is Status.RefreshServersFailure -> {
                    Timber.e((status as Status.RefreshServersFailure).throwable)
                    Single.just(Result.failure())
                }
            }
        }
    }

}
