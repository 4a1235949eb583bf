/*
 * Supplies a RecommendedAppsFiltersProvider by calling
 * SplitTunnelConfigurationModule.providesRecommendedAppsFilterProvider with an Android Context.
 * The Context comes from a Provider resolved inside get(). The static
 * providesRecommendedAppsFilterProvider makes the module call and turns a null result into
 * NullPointerException. Its product type is the one the split-tunnel input locator factory in this
 * package takes as a dependency.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.content.Context;

import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplitTunnelConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory implements Factory<RecommendedAppsFiltersProvider> {
  private final SplitTunnelConfigurationModule module;

  // Named for the application context, but the factory passes on whatever Context the provider
  // returns without checking which kind it is.
  private final Provider<Context> applicationContextProvider;

  public SplitTunnelConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory(
      SplitTunnelConfigurationModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RecommendedAppsFiltersProvider get() {
    return providesRecommendedAppsFilterProvider(module, applicationContextProvider.get());
  }

  public static SplitTunnelConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory create(
      SplitTunnelConfigurationModule module, Provider<Context> applicationContextProvider) {
    return new SplitTunnelConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory(module, applicationContextProvider);
  }

  public static RecommendedAppsFiltersProvider providesRecommendedAppsFilterProvider(
      SplitTunnelConfigurationModule instance, Context applicationContext) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendedAppsFilterProvider(applicationContext));
  }
}
