/*
 * Declares the use case that reads the indicator transparency as an Int.
 */
package com.vallazo.notification.status.vpn.module.application.interactor.setting

import io.reactivex.Single

interface RetrieveStatusIndicatorTransparencyContract {
    interface Interactor {
        fun execute(): Single<Int>
    }
}
