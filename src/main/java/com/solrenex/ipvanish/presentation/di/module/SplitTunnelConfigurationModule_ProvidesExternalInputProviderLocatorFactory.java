/*
 * Supplies a SplitTunnelInputLocator by calling
 * SplitTunnelConfigurationModule.providesExternalInputProviderLocator with a
 * RecommendedAppsFiltersProvider. The filters provider is held as a Provider and resolved only
 * inside get(), so building this factory creates nothing. The static
 * providesExternalInputProviderLocator makes the module call and rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider;
import com.vallazo.splittunnel.implementation.input.SplitTunnelInputLocator;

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
public final class SplitTunnelConfigurationModule_ProvidesExternalInputProviderLocatorFactory implements Factory<SplitTunnelInputLocator> {
  private final SplitTunnelConfigurationModule module;

  // Resolved on every get() call; whether that yields a new or a shared filters provider depends
  // on the Provider passed in.
  private final Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider;

  public SplitTunnelConfigurationModule_ProvidesExternalInputProviderLocatorFactory(
      SplitTunnelConfigurationModule module,
      Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider) {
    this.module = module;
    this.recommendedAppsFiltersProvider = recommendedAppsFiltersProvider;
  }

  @Override
  public SplitTunnelInputLocator get() {
    // The filters provider is fetched first; if it throws, the module is not called.
    return providesExternalInputProviderLocator(module, recommendedAppsFiltersProvider.get());
  }

  public static SplitTunnelConfigurationModule_ProvidesExternalInputProviderLocatorFactory create(
      SplitTunnelConfigurationModule module,
      Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider) {
    return new SplitTunnelConfigurationModule_ProvidesExternalInputProviderLocatorFactory(module, recommendedAppsFiltersProvider);
  }

  public static SplitTunnelInputLocator providesExternalInputProviderLocator(
      SplitTunnelConfigurationModule instance,
      RecommendedAppsFiltersProvider recommendedAppsFiltersProvider) {
    // Throws NullPointerException if the module returns null; otherwise the locator is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalInputProviderLocator(recommendedAppsFiltersProvider));
  }
}
