/*
 * Exposes ProviderModule's providesRenderAnimatorProvider as a Dagger Factory. The view component
 * calls the static method once per injection, and each call goes back to the module with no
 * caching here.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.module;

import com.vallazo.graphicscomponent.core.provider.RenderAnimatorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ProviderModule_ProvidesRenderAnimatorProviderFactory implements Factory<RenderAnimatorProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesRenderAnimatorProviderFactory(ProviderModule module) {
    this.module = module;
  }

  public static ProviderModule_ProvidesRenderAnimatorProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesRenderAnimatorProviderFactory(module);
  }

  // A null result from the module throws a NullPointerException rather than leaving the view's
  // animator provider unset.
  public static RenderAnimatorProvider providesRenderAnimatorProvider(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRenderAnimatorProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RenderAnimatorProvider get() {
    // Delegates to the static method, so get and direct calls share the same null check.
    return providesRenderAnimatorProvider(module);
  }
}
