package com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide

import io.reactivex.Single

/**
 * Interactor that returns true or false if the user toggle it's checked or unchecked
 *
 */
interface RetrieveHideOnConnectToggleContract {
    interface Interactor {
        /**
         * Emits true when hide on connect is currently on.
         */
        fun execute(): Single<Boolean>
    }
}
