/*
 * Supplies the AnalyticsProvider by calling ProviderModule's no-argument method, with no further
 * dependencies.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvidesAnalyticsProviderFactory implements Factory<AnalyticsProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesAnalyticsProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsProvider get() {
    return providesAnalyticsProvider(module);
  }

  public static ProviderModule_ProvidesAnalyticsProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesAnalyticsProviderFactory(module);
  }

  public static AnalyticsProvider providesAnalyticsProvider(ProviderModule instance) {
    // A null AnalyticsProvider from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
