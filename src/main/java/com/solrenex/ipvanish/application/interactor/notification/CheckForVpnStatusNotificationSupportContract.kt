package com.solrenex.ipvanish.application.interactor.notification

import io.reactivex.Single

interface CheckForVpnStatusNotificationSupportContract {
    interface Interactor {
        /**
         * Checks whether the VPN status notification is supported
         *
         * @see Status
         */
        fun execute(): Single<Status>
    }

    /**
     * Exactly two outcomes, so callers can branch exhaustively with a when expression.
     */
    sealed class Status {
        object VpnStatusNotificationSupported : Status()
        object VpnStatusNotificationNotSupported : Status()
    }
}
