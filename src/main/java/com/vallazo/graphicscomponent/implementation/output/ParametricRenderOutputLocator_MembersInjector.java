/*
 * Injects a parametric renderer and a render surface view into an output locator. injectMembers
 * takes one value from each provider, sets the renderer first and then the surface view. The two
 * static setters assign the fields directly. They are also what the generated core component
 * calls, since it builds its own values instead of going through an instance of this class.
 */
package com.vallazo.graphicscomponent.implementation.output;

import com.vallazo.graphicscomponent.presentation.rendering.ParametricRenderer;
import com.vallazo.graphicscomponent.presentation.rendering.RenderSurfaceView;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ParametricRenderOutputLocator_MembersInjector implements MembersInjector<ParametricRenderOutputLocator> {
  private final Provider<ParametricRenderer> parametricRendererProvider;

  private final Provider<RenderSurfaceView> renderSurfaceViewProvider;

  public ParametricRenderOutputLocator_MembersInjector(
      Provider<ParametricRenderer> parametricRendererProvider,
      Provider<RenderSurfaceView> renderSurfaceViewProvider) {
    this.parametricRendererProvider = parametricRendererProvider;
    this.renderSurfaceViewProvider = renderSurfaceViewProvider;
  }

  public static MembersInjector<ParametricRenderOutputLocator> create(
      Provider<ParametricRenderer> parametricRendererProvider,
      Provider<RenderSurfaceView> renderSurfaceViewProvider) {
    return new ParametricRenderOutputLocator_MembersInjector(parametricRendererProvider, renderSurfaceViewProvider);
  }

  @Override
  public void injectMembers(ParametricRenderOutputLocator instance) {
    // The two providers are asked independently here, so any link between this renderer and the
    // surface view's renderer rests on the providers; the generated component's own path skips
    // this method and passes one renderer to both fields.
    injectParametricRenderer(instance, parametricRendererProvider.get());
    injectRenderSurfaceView(instance, renderSurfaceViewProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.graphicscomponent.implementation.output.ParametricRenderOutputLocator.parametricRenderer")
  public static void injectParametricRenderer(ParametricRenderOutputLocator instance,
      ParametricRenderer parametricRenderer) {
    instance.parametricRenderer = parametricRenderer;
  }

  @InjectedFieldSignature("com.vallazo.graphicscomponent.implementation.output.ParametricRenderOutputLocator.renderSurfaceView")
  public static void injectRenderSurfaceView(ParametricRenderOutputLocator instance,
      RenderSurfaceView renderSurfaceView) {
    instance.renderSurfaceView = renderSurfaceView;
  }
}
