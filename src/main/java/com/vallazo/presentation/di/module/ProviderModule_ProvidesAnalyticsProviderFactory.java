/*
 * Supplies the AnalyticsProvider binding in a Dagger graph by calling
 * ProviderModule.providesAnalyticsProvider on the stored module. get() keeps no result between
 * calls, so any sharing of one analytics instance must come from scoping outside this factory.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.AnalyticsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Rejects a null result with NullPointerException before it reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsProvider());
  }
}
