/*
 * Defines the boot handshake: the broadcast binds and starts the controller, which calls back to
 * create the service and then to signal that it has finished.
 */
package com.solrenex.ipvanish.presentation.features.autostartup

import android.content.Context

import com.solrenex.ipvanish.domain.failure.Failure

interface AutoStartupOnBootContract {
    object ConnectOnBootDisabledFailure : Failure()

    interface Broadcast {
        fun createService(context: Context?)
        fun onControllerFinished()
    }

    interface Controller {
        fun start(context: Context?)

        fun bindBroadcast(broadcast: Broadcast)
        fun unbindBroadcast()
        fun cleanUp()
    }
}
