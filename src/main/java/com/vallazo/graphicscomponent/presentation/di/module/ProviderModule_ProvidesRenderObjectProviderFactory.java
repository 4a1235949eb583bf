/*
 * Supplies the RenderObjectProvider binding from ProviderModule: get() passes the held module to
 * the static helper, which calls the module's provides method and rejects a null result. Nothing
 * is stored here, so every get() calls the module again.
 */
package com.vallazo.graphicscomponent.presentation.di.module;

import com.vallazo.graphicscomponent.core.provider.RenderObjectProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvidesRenderObjectProviderFactory
    implements Factory<RenderObjectProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesRenderObjectProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public RenderObjectProvider get() {
    return providesRenderObjectProvider(module);
  }

  public static ProviderModule_ProvidesRenderObjectProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesRenderObjectProviderFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException carrying this message instead of a null
   * return.
   */
  public static RenderObjectProvider providesRenderObjectProvider(ProviderModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRenderObjectProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
