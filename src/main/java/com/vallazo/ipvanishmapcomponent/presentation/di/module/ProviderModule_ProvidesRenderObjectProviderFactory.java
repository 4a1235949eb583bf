/*
 * Exposes ProviderModule's providesRenderObjectProvider as a Dagger Factory. The view component
 * calls the static method directly during each injection, and every call reaches the module
 * afresh.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.module;

import com.vallazo.graphicscomponent.core.provider.RenderObjectProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ProviderModule_ProvidesRenderObjectProviderFactory implements Factory<RenderObjectProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesRenderObjectProviderFactory(ProviderModule module) {
    this.module = module;
  }

  public static ProviderModule_ProvidesRenderObjectProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesRenderObjectProviderFactory(module);
  }

  // Throws a NullPointerException with the message shown when the module returns null, so a null
  // object provider is never injected.
  public static RenderObjectProvider providesRenderObjectProvider(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRenderObjectProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RenderObjectProvider get() {
    // Stores nothing between calls; each get repeats the module call.
    return providesRenderObjectProvider(module);
  }
}
