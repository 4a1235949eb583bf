/*
 * Declares the worker marker and the controller whose runWork emits one of two status objects.
 */
package com.solrenex.ipvanish.presentation.features.disconnectNotification.worker

import io.reactivex.Single

/*ktlint-disable max line length */
interface DisconnectWorkerContract {

    interface Worker

    interface Controller {
        /*ktlint-disable experimental:function-name */
        fun runWork(): Single<Status>

        /**
         * Sealed, so a when over it needs no else branch.
         */
        sealed class Status {

            object Success : Status()

            object Failure : Status()
        }
    }
}
