/*
 * Plugs the app's providers into the VPN status notification library. Analytics flows from the
 * view-analytics interactor into FirebaseVpnStatusNotificationAnalyticsProvider.
 * LocalExternalProviderLocator wraps that provider and exposes it as ExternalProviderLocator. The
 * icon provider and input locator are app classes handed to the library through its interfaces.
 * The initializer service is not built here but read from the library's output locator.
 */
package com.solrenex.ipvanish.presentation.di.module

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.implementation.provider.notification.FirebaseVpnStatusNotificationAnalyticsProvider
import com.solrenex.ipvanish.implementation.provider.notification.VpnStatusNotificationExternalInputProviderLocator
import com.solrenex.ipvanish.implementation.provider.notification.VpnStatusNotificationIconResourceProvider
import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider
import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider
import com.vallazo.notification.status.vpn.module.application.provider.LocalExternalProviderLocator
import com.vallazo.notification.status.vpn.module.implementation.input.VpnStatusNotificationInputLocator
import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationInitializerContract
import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationOutputLocator
import com.vallazo.notification.status.vpn.module.implementation.value.ExternalProviderLocator

import dagger.Module
import dagger.Provides

@Module
class VpnStatusNotificationConfigurationModule {

  @Provides
  fun providesExternalInputProviderLocator(): VpnStatusNotificationInputLocator =
          VpnStatusNotificationExternalInputProviderLocator()

  @Provides
  fun providesExternalVpnStatusNotificationOutputLocator(): VpnStatusNotificationOutputLocator =
          VpnStatusNotificationOutputLocator()

  @Provides
  fun providesIconResourceProvider(): IconResourceProvider =
          VpnStatusNotificationIconResourceProvider()

  @Provides
  fun providesVpnStatusNotificationAnalyticsProvider(viewAnalyticsInteractor: ViewAnalyticsContract.Interactor): AnalyticsProvider =
          FirebaseVpnStatusNotificationAnalyticsProvider(viewAnalyticsInteractor)

  /**
   * Reads the service from the output locator that Dagger injects from
   * providesExternalVpnStatusNotificationOutputLocator. Because that provider is unscoped, each
   * request builds a new locator, and the service is whatever that locator exposes.
   */
  @Provides
  fun providesVpnStatusNotificationInitializerService(
          vpnStatusNotificationOutputLocator: VpnStatusNotificationOutputLocator
  ): VpnStatusNotificationInitializerContract.Service =
          vpnStatusNotificationOutputLocator.vpnStatusInitializerService

  /**
   * Returns the ExternalProviderLocator, built around the analytics provider above. The
   * VpnStatusNotificationInputLocator binding is instead the one from
   * providesExternalInputProviderLocator.
   */
  @Provides
  fun providesVpnStatusNotificationInputLocator(
          analyticsProvider: AnalyticsProvider
  ): ExternalProviderLocator =
          LocalExternalProviderLocator(analyticsProvider)

}
