/*
 * Exposes ProviderModule's providesRenderSceneProvider as a Dagger Factory. The view component
 * calls the static method once per injected view, and there is no caching at this level.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.module;

import com.vallazo.graphicscomponent.core.provider.RenderSceneProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ProviderModule_ProvidesRenderSceneProviderFactory implements Factory<RenderSceneProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesRenderSceneProviderFactory(ProviderModule module) {
    this.module = module;
  }

  public static ProviderModule_ProvidesRenderSceneProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesRenderSceneProviderFactory(module);
  }

  // A null scene provider from the module causes a NullPointerException carrying the message
  // shown.
  public static RenderSceneProvider providesRenderSceneProvider(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRenderSceneProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RenderSceneProvider get() {
    // Goes through the same static path as direct callers, so both get the same null check.
    return providesRenderSceneProvider(module);
  }
}
