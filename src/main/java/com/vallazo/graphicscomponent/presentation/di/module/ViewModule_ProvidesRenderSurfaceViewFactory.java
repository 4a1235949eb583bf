/*
 * Builds a RenderSurfaceView through ViewModule from a Context and a ParametricRenderer, each
 * fetched from its own Provider. get() resolves both and passes them, with the module, to the
 * static helper, which calls the module method and throws NullPointerException if it returns null.
 * Each get() repeats this whole chain, since nothing is stored here.
 */
package com.vallazo.graphicscomponent.presentation.di.module;

import android.content.Context;

import com.vallazo.graphicscomponent.presentation.rendering.ParametricRenderer;
import com.vallazo.graphicscomponent.presentation.rendering.RenderSurfaceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModule_ProvidesRenderSurfaceViewFactory
    implements Factory<RenderSurfaceView> {
  private final ViewModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ParametricRenderer> rendererProvider;

  public ViewModule_ProvidesRenderSurfaceViewFactory(
      ViewModule module,
      Provider<Context> contextProvider,
      Provider<ParametricRenderer> rendererProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RenderSurfaceView get() {
    // The Context Provider is called before the renderer Provider, following Java's left-to-right
    // argument order.
    return providesRenderSurfaceView(module, contextProvider.get(), rendererProvider.get());
  }

  public static ViewModule_ProvidesRenderSurfaceViewFactory create(
      ViewModule module,
      Provider<Context> contextProvider,
      Provider<ParametricRenderer> rendererProvider) {
    return new ViewModule_ProvidesRenderSurfaceViewFactory(
        module, contextProvider, rendererProvider);
  }

  /**
   * Usable without a factory instance when the context and renderer are already at hand; a null
   * from the module is rejected.
   */
  public static RenderSurfaceView providesRenderSurfaceView(
      ViewModule instance, Context context, ParametricRenderer renderer) {
    return Preconditions.checkNotNull(
        instance.providesRenderSurfaceView(context, renderer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
