/*
 * Defines the contract for checking notification permission: the interactor answers with a two-way
 * Status, and a separate Event type adds an Error case that carries a message.
 */
package com.solrenex.ipvanish.application.interactor.notification

import io.reactivex.Single

interface NotificationPermissionContract {
    interface Interactor {
        /**
         * Checks whether notification permission is granted
         *
         * @see Status
         */
        fun execute(): Single<Status>
    }

    sealed class Status {
        object PermissionGranted : Status()
        object PermissionNotGranted : Status()
    }

    sealed class Event {
        object PermissionGranted : Event()
        object PermissionNotGranted : Event()
        data class Error(val message: String) : Event()
    }
}
