/*
 * Supplies the AdjustAnalytics gateway from AppModule. Each get() goes through the static
 * providesAdjustAnalytics, so a caller that holds only a module gets the same checked value
 * without building this factory.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.data.gateway.analytics.adjust.AdjustAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppModule.providesAdjustAnalytics.
 */
@DaggerGenerated
public final class AppModule_ProvidesAdjustAnalyticsFactory implements Factory<AdjustAnalytics> {
  private final AppModule module;

  public AppModule_ProvidesAdjustAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AdjustAnalytics get() {
    return providesAdjustAnalytics(module);
  }

  public static AppModule_ProvidesAdjustAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvidesAdjustAnalyticsFactory(module);
  }

  public static AdjustAnalytics providesAdjustAnalytics(AppModule instance) {
    // A null from the module stops here with a NullPointerException rather than reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesAdjustAnalytics());
  }
}
