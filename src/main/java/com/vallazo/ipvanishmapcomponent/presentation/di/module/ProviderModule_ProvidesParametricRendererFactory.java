/*
 * Exposes ProviderModule's providesParametricRenderer as a Dagger Factory. The static method is
 * what the view component calls directly for each injection, so a new call to the module happens
 * on every inject.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.module;

import com.vallazo.graphicscomponent.presentation.rendering.ParametricRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ProviderModule_ProvidesParametricRendererFactory implements Factory<ParametricRenderer> {
  private final ProviderModule module;

  public ProviderModule_ProvidesParametricRendererFactory(ProviderModule module) {
    this.module = module;
  }

  public static ProviderModule_ProvidesParametricRendererFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesParametricRendererFactory(module);
  }

  // Rejects a null renderer from the module with a NullPointerException carrying the message
  // shown.
  public static ParametricRenderer providesParametricRenderer(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesParametricRenderer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ParametricRenderer get() {
    // Keeps no copy of the result, so each get calls the module again.
    return providesParametricRenderer(module);
  }
}
