/*
 * Declares the use case that streams the indicator's draw configuration as connectivity changes.
 */
package com.vallazo.notification.status.vpn.module.application.interactor

import com.vallazo.notification.status.vpn.module.domain.model.VpnStatusIndicatorDrawConfiguration

import io.reactivex.Flowable

interface ReceiveStatusIndicatorChangeEventsContract {
    interface Interactor {
        fun execute(): Flowable<VpnStatusIndicatorDrawConfiguration>
    }
}
