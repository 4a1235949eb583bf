/*
 * Runs the startup steps as one Rx chain and emits Success at the end. Pending work is cancelled
 * first, then the server refresh is scheduled, then the VPN status notification module is
 * initialised. A failed cancel completes silently, and a failure in either later step is logged
 * and skipped, so no step's error stops the ones after it.
 */
package com.solrenex.ipvanish.domain.service.initialization

import com.solrenex.ipvanish.data.gateway.notification.VpnStatusNotificationGateway
import com.solrenex.ipvanish.domain.gateway.workers.ServerRefreshGateway
import com.solrenex.ipvanish.domain.gateway.workers.WorkManagerGateway
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import timber.log.Timber

class InitializeApplicationComponentsService(
    private val serverRefreshGateway: ServerRefreshGateway,
    private val workManagerGateway: WorkManagerGateway,
    private val vpnStatusNotificationGateway: VpnStatusNotificationGateway
) : InitializeApplicationComponentsContract.Service {

    override fun execute(): Single<InitializeApplicationComponentsContract.Status> {
        return workManagerGateway
            .cancelAllWork()
            .onErrorComplete()
            .andThen(Completable.defer { scheduleServerRefresh(this) })
            .onErrorResumeNext { error -> onScheduleRefreshFailed(error) }
            .andThen(vpnStatusNotificationGateway.initModule())
            .onErrorResumeNext { error -> onVpnStatusNotificationFailed(error) }
            .andThen(Completable.fromAction { logAllStepsSucceeded() })
            .andThen(Single.just(InitializeApplicationComponentsContract.Status.Success))
    }

    companion object {
        // A failed schedule is logged and does not stop the remaining steps
        private fun onScheduleRefreshFailed(error: Throwable): CompletableSource {
            Timber.e(error, "Schedule refresh servers failed...")
            return Completable.complete()
        }

        /**
         * Takes the service as a parameter because the companion object has no instance of its own
         * to read the gateway from.
         */
        private fun scheduleServerRefresh(service: InitializeApplicationComponentsService): CompletableSource {
            return service
                .serverRefreshGateway
                .schedule()
        }

        private fun logAllStepsSucceeded() {
            Timber.v("Executed all steps successfully...")
        }

        private fun onVpnStatusNotificationFailed(error: Throwable): CompletableSource {
            Timber.e(error, "Vpn status notification init failed...")
            return Completable.complete()
        }
    }
}
