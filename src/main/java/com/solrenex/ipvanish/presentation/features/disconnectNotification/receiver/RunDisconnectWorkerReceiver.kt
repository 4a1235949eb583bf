/*
 * Handles a disconnect broadcast by queuing one background request that runs DisconnectWorker.
 * onReceive injects dependencies first. For the matching action only, it binds itself to the
 * controller, asks it to start, then unbinds. During that call the controller calls back into
 * runDisconnectWorker synchronously.
 */
package com.solrenex.ipvanish.presentation.features.disconnectNotification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.features.disconnectNotification.worker.DisconnectWorker
import javax.inject.Inject

class RunDisconnectWorkerReceiver : BroadcastReceiver(), RunDisconnectWorkerContract.Receiver {

    @Inject
    lateinit var controller: RunDisconnectWorkerContract.Controller

    @Inject
    lateinit var workManager: WorkManager

    override fun onReceive(context: Context?, intent: Intent?) {
        Injector.applicationComponent?.inject(this)
        // A null intent or any other action is ignored.
        if (intent != null && intent.action == ACTION_DISCONNECT_VPN) {
            controller.bindReceiver(this)
            controller.syncStart()
            controller.unbindReceiver()
        }
    }

    /*ktlint-disable experimental:function-name */
    override fun runDisconnectWorker() {

        val disconnectRequest = OneTimeWorkRequestBuilder<DisconnectWorker>()
                .setConstraints(workerConstraints)
                .addTag(DisconnectWorker.TAG)
                .build()

        // Unique work named by the tag with REPLACE cancels a pending request of that name, so
        // repeated broadcasts leave only the latest one queued.
        workManager
                .beginUniqueWork(
                        DisconnectWorker.TAG,
                        ExistingWorkPolicy.REPLACE,
                        disconnectRequest
                ).enqueue()
    }

    /**
     * A fresh builder with no options set, so the request has no run constraints.
     */
    private val workerConstraints: Constraints
        get() = Constraints.Builder()
                .build()

    companion object {

        const val ACTION_DISCONNECT_VPN = "com.solrenex.ipvanish.ACTION_DISCONNECT_VPN"
        const val REQUEST_CODE = 23423
    }
}
