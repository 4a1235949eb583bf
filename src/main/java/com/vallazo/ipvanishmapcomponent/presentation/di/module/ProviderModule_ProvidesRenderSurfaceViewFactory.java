/*
 * Exposes ProviderModule's providesRenderSurfaceView as a Dagger Factory. The view component calls
 * the static method during each injection, and every call asks the module again for a surface
 * view.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.module;

import com.vallazo.graphicscomponent.presentation.rendering.RenderSurfaceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ProviderModule_ProvidesRenderSurfaceViewFactory implements Factory<RenderSurfaceView> {
  private final ProviderModule module;

  public ProviderModule_ProvidesRenderSurfaceViewFactory(ProviderModule module) {
    this.module = module;
  }

  public static ProviderModule_ProvidesRenderSurfaceViewFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesRenderSurfaceViewFactory(module);
  }

  // The module's result is null-checked; null throws a NullPointerException with the message
  // shown.
  public static RenderSurfaceView providesRenderSurfaceView(ProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRenderSurfaceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RenderSurfaceView get() {
    // No result is stored, so what repeated calls return depends only on the module.
    return providesRenderSurfaceView(module);
  }
}
