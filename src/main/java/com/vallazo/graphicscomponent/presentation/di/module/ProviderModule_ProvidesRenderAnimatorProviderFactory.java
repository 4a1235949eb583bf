/*
 * Supplies the RenderAnimatorProvider binding from ProviderModule: get() passes the held module to
 * the static helper, which calls the module's provides method and rejects a null result. Nothing
 * is cached here, so every get() repeats the module call.
 */
package com.vallazo.graphicscomponent.presentation.di.module;

import com.vallazo.graphicscomponent.core.provider.RenderAnimatorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvidesRenderAnimatorProviderFactory
    implements Factory<RenderAnimatorProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesRenderAnimatorProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public RenderAnimatorProvider get() {
    return providesRenderAnimatorProvider(module);
  }

  public static ProviderModule_ProvidesRenderAnimatorProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesRenderAnimatorProviderFactory(module);
  }

  /**
   * Throws NullPointerException with this message when the module returns null, so callers of
   * get() never receive null.
   */
  public static RenderAnimatorProvider providesRenderAnimatorProvider(ProviderModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRenderAnimatorProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
