package com.vallazo.notification.status.vpn.module.application.provider

import com.vallazo.notification.status.vpn.module.implementation.value.ExternalProviderLocator

/**
 * supplies the VPN indicator module with its external providers
 */
class LocalExternalProviderLocator(
    override val analyticsProvider: AnalyticsProvider
) : ExternalProviderLocator
