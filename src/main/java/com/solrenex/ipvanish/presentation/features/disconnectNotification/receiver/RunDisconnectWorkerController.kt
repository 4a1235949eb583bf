/*
 * Holds at most one bound receiver and forwards syncStart to it, so a call before binding or after
 * unbinding does nothing.
 */
package com.solrenex.ipvanish.presentation.features.disconnectNotification.receiver

class RunDisconnectWorkerController : RunDisconnectWorkerContract.Controller {

    var receiver: RunDisconnectWorkerContract.Receiver? = null

    override fun bindReceiver(receiver: RunDisconnectWorkerContract.Receiver) {
        this.receiver = receiver
    }

    override fun syncStart() {
        receiver?.runDisconnectWorker()
    }

    override fun unbindReceiver() {
        receiver = null
    }
}
