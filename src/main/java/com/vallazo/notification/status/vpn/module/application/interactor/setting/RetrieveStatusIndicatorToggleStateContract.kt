/*
 * Declares the use case that reads the indicator's on/off toggle.
 */
package com.vallazo.notification.status.vpn.module.application.interactor.setting

import io.reactivex.Single

interface RetrieveStatusIndicatorToggleStateContract {
    interface Interactor {
        fun execute(): Single<Boolean>
    }
}
