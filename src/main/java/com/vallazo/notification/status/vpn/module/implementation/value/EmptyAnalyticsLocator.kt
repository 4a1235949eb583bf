/*
 * Fallback provider locator used when Configure.init gets none; each read of analyticsProvider
 * builds a new EmptyAnalyticsProvider.
 */
package com.vallazo.notification.status.vpn.module.implementation.value

import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider
import com.vallazo.notification.status.vpn.module.data.provider.EmptyAnalyticsProvider

internal class EmptyAnalyticsLocator : ExternalProviderLocator {
    override val analyticsProvider: AnalyticsProvider
        get() = EmptyAnalyticsProvider()
}
