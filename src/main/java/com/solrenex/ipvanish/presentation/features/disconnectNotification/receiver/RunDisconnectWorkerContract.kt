/*
 * Declares a receiver that can start the disconnect worker and a controller that binds, triggers
 * and unbinds it.
 */
package com.solrenex.ipvanish.presentation.features.disconnectNotification.receiver

interface RunDisconnectWorkerContract {

    interface Receiver {

        fun runDisconnectWorker()
    }

    interface Controller {

        fun bindReceiver(receiver: Receiver)

        fun syncStart()

        fun unbindReceiver()
    }
}
