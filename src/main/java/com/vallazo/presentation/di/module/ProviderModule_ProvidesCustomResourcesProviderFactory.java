/*
 * Creates the CustomResourcesProvider for a Dagger graph by resolving Android Resources from a
 * provider and passing them to ProviderModule.providesCustomResourcesProvider. The Resources
 * provider is consulted on each get() call, not at construction, so the Resources binding must be
 * resolvable whenever a CustomResourcesProvider is requested.
 */
package com.vallazo.presentation.di.module;

import android.content.res.Resources;

import com.vallazo.implementation.CustomResourcesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderModule_ProvidesCustomResourcesProviderFactory implements Factory<CustomResourcesProvider> {
  private final ProviderModule module;

  // Source of the Android Resources handed to the module on every request.
  private final Provider<Resources> resourcesProvider;

  public ProviderModule_ProvidesCustomResourcesProviderFactory(ProviderModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CustomResourcesProvider get() {
    return providesCustomResourcesProvider(module, resourcesProvider.get());
  }

  public static ProviderModule_ProvidesCustomResourcesProviderFactory create(ProviderModule module,
      Provider<Resources> resourcesProvider) {
    return new ProviderModule_ProvidesCustomResourcesProviderFactory(module, resourcesProvider);
  }

  public static CustomResourcesProvider providesCustomResourcesProvider(ProviderModule instance,
      Resources resources) {
    // Throws NullPointerException if the module returns null for the given Resources.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomResourcesProvider(resources));
  }
}
