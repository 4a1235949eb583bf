package com.vallazo.notification.status.vpn.module.application.provider

import io.reactivex.Completable

/**
 * @description   This provider keeps track of some KPI ( key performance indicators )
 */
interface AnalyticsProvider {
    /**
     * call when indicator is enabled
     */
    fun onEnableIndicator(): Completable

    /**
     * call when indicator is disabled
     */
    fun onDisableIndicator(): Completable
}
