/*
 * Implements AnalyticsProvider as a no-op: both indicator events return a Completable that
 * completes at subscription without doing anything or failing.
 */
package com.vallazo.notification.status.vpn.module.data.provider

import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider

import io.reactivex.Completable

internal class EmptyAnalyticsProvider : AnalyticsProvider {

    override fun onEnableIndicator(): Completable = Completable.create {
        it.onComplete()
    }

    override fun onDisableIndicator(): Completable = Completable.create {
        it.onComplete()
    }
}
