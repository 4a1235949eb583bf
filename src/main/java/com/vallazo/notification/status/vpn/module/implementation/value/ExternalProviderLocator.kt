/*
 * Contract for supplying an AnalyticsProvider to the graph; implementers not overriding it get a
 * new EmptyAnalyticsProvider per read.
 */
package com.vallazo.notification.status.vpn.module.implementation.value

import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider
import com.vallazo.notification.status.vpn.module.data.provider.EmptyAnalyticsProvider

interface ExternalProviderLocator {
    val analyticsProvider: AnalyticsProvider
        get() = EmptyAnalyticsProvider()
}
