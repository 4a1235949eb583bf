/*
 * Supplies the recommended-apps filters provider by calling ProviderModule's method of the same
 * name, with no other inputs.
 */
package com.vallazo.splittunnel.presentation.di.module;

import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory implements Factory<RecommendedAppsFiltersProvider> {

	private final ProviderModule module;

	public ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory(
			ProviderModule module) {
		this.module = module;
	}

	@Override
	public RecommendedAppsFiltersProvider get() {
		// With no providers to resolve, each get() is a plain call into the module. Nothing is
		// cached here, so whether callers share one filters provider depends on the module.
		return providesRecommendedAppsFiltersProvider(module);
	}

	public static ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory create(
			ProviderModule module) {
		return new ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory(module);
	}

	public static RecommendedAppsFiltersProvider providesRecommendedAppsFiltersProvider(
			ProviderModule instance) {
		RecommendedAppsFiltersProvider recommendedAppsFiltersProvider = instance.providesRecommendedAppsFiltersProvider();
		// Turns a null from the module into a NullPointerException with this message instead of
		// returning it.
		return Preconditions.checkNotNull(recommendedAppsFiltersProvider, "Cannot return null from a non-@Nullable @Provides method");
	}
}
