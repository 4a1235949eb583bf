/*
 * Exposes two providers taken from objects passed in when the module is constructed, so the graph
 * uses the instances the caller supplied rather than creating its own.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module

import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider
import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider
import com.vallazo.notification.status.vpn.module.implementation.input.VpnStatusNotificationInputLocator
import com.vallazo.notification.status.vpn.module.implementation.value.ExternalProviderLocator

import dagger.Module
import dagger.Provides

@Module
class ProviderModule(
    private val externalLocator: VpnStatusNotificationInputLocator,
    private val externalProviderLocator: ExternalProviderLocator
) {

    /**
     * Unscoped, and it reads the locator property on each request, so it returns whatever that
     * property yields at that moment.
     */
    @Provides
    fun providesAnalyticsProvider(): AnalyticsProvider = externalProviderLocator.analyticsProvider

    @Provides
    fun providesIconResourceProvider(): IconResourceProvider = externalLocator.iconResourceProvider
}
