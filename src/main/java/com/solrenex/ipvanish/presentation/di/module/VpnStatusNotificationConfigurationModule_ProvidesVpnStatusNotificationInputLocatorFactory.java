/*
 * Turns the notification package's AnalyticsProvider into that package's ExternalProviderLocator
 * by calling the configuration module. On each get() the analytics value is resolved and passed
 * in, and the module's result is null-checked before it is returned.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider;
import com.vallazo.notification.status.vpn.module.implementation.value.ExternalProviderLocator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class VpnStatusNotificationConfigurationModule_ProvidesVpnStatusNotificationInputLocatorFactory
    implements Factory<ExternalProviderLocator> {
  private final VpnStatusNotificationConfigurationModule module;

  /**
   * This is the notification module's AnalyticsProvider type, not the type of the same name used
   * by the support configuration factories.
   */
  private final Provider<AnalyticsProvider> analyticsProvider;

  public VpnStatusNotificationConfigurationModule_ProvidesVpnStatusNotificationInputLocatorFactory(
      VpnStatusNotificationConfigurationModule module,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExternalProviderLocator get() {
    // Analytics is resolved first, so a failure there stops the locator from being built.
    return providesVpnStatusNotificationInputLocator(module, analyticsProvider.get());
  }

  public static VpnStatusNotificationConfigurationModule_ProvidesVpnStatusNotificationInputLocatorFactory
      create(
          VpnStatusNotificationConfigurationModule module,
          Provider<AnalyticsProvider> analyticsProvider) {
    return new VpnStatusNotificationConfigurationModule_ProvidesVpnStatusNotificationInputLocatorFactory(
        module, analyticsProvider);
  }

  public static ExternalProviderLocator providesVpnStatusNotificationInputLocator(
      VpnStatusNotificationConfigurationModule instance, AnalyticsProvider analyticsProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesVpnStatusNotificationInputLocator(analyticsProvider));
  }
}
