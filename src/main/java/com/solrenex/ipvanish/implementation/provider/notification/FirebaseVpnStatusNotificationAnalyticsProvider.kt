/*
 * Records the enabling and disabling of the VPN status indicator as named analytics events. Each
 * callback writes a tagged Timber line and hands a NamedEvent to the shared view analytics
 * interactor. It then returns a Completable that drops the interactor's emitted value, so callers
 * learn only completion or error.
 */
package com.solrenex.ipvanish.implementation.provider.notification

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract.Event.NamedEvent
import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider
import io.reactivex.Completable
import timber.log.Timber

private const val VPN_STATUS_NOTIFICATION_ENABLE_ANALYTICS_EVENT = "enable_vpn_status_indicator"
private const val VPN_STATUS_NOTIFICATION_DISABLE_ANALYTICS_EVENT = "disable_vpn_status_indicator"

class FirebaseVpnStatusNotificationAnalyticsProvider(
    private val viewAnalyticsInteractor: ViewAnalyticsContract.Interactor
) : AnalyticsProvider {

    override fun onDisableIndicator(): Completable {
        Timber.tag("Status Indicator").i("Disable Notification")
        // The Timber line above is written when the method is called, not when the returned
        // Completable is subscribed.
        return viewAnalyticsInteractor
            .execute(NamedEvent(VPN_STATUS_NOTIFICATION_DISABLE_ANALYTICS_EVENT))
            .ignoreElement()
    }

    override fun onEnableIndicator(): Completable {
        Timber.tag("Status Indicator").i("Enable Notification")
        return viewAnalyticsInteractor
            .execute(NamedEvent(VPN_STATUS_NOTIFICATION_ENABLE_ANALYTICS_EVENT))
            .ignoreElement()
    }

}
