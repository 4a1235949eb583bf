/*
 * Fills the injectable fields of a ParametricRenderGUIMapView from six providers held since
 * construction. injectMembers asks each provider for a value in turn. It hands the first three
 * (renderer, surface view, presenter) to the static setters of
 * PresenterOwnerSurfaceView_MembersInjector. It gives the last three to this class's own static
 * setters, which write the view's animatorProvider, renderObjectProvider and renderSceneProvider
 * fields directly. The static setters can also be called on their own, with no provider, to set a
 * single field.
 */
package com.vallazo.ipvanishmapcomponent.presentation.features.graphics;

import com.vallazo.graphicscomponent.core.provider.RenderAnimatorProvider;
import com.vallazo.graphicscomponent.core.provider.RenderObjectProvider;
import com.vallazo.graphicscomponent.core.provider.RenderSceneProvider;
import com.vallazo.graphicscomponent.presentation.presenter.PresenterOwnerSurfaceView_MembersInjector;
import com.vallazo.graphicscomponent.presentation.rendering.ParametricRenderer;
import com.vallazo.graphicscomponent.presentation.rendering.RenderSurfaceView;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ParametricRenderGUIMapView_MembersInjector implements MembersInjector<ParametricRenderGUIMapView> {
  /**
   * Each provider below is kept rather than resolved, so its get() runs again on every
   * injectMembers call; whether that returns a shared or a new object depends on the provider
   * itself.
   */
  private final Provider<ParametricRenderer> parametricRendererProvider;

  private final Provider<RenderSurfaceView> renderSurfaceViewProvider;

  private final Provider<ParametricRenderGUIMapContract.Presenter> presenterProvider;

  private final Provider<RenderAnimatorProvider> animatorProvider;

  private final Provider<RenderObjectProvider> renderObjectProvider;

  private final Provider<RenderSceneProvider> renderSceneProvider;

  public ParametricRenderGUIMapView_MembersInjector(
      Provider<ParametricRenderer> parametricRendererProvider,
      Provider<RenderSurfaceView> renderSurfaceViewProvider,
      Provider<ParametricRenderGUIMapContract.Presenter> presenterProvider,
      Provider<RenderAnimatorProvider> animatorProvider,
      Provider<RenderObjectProvider> renderObjectProvider,
      Provider<RenderSceneProvider> renderSceneProvider) {
    this.parametricRendererProvider = parametricRendererProvider;
    this.renderSurfaceViewProvider = renderSurfaceViewProvider;
    this.presenterProvider = presenterProvider;
    this.animatorProvider = animatorProvider;
    this.renderObjectProvider = renderObjectProvider;
    this.renderSceneProvider = renderSceneProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it takes the six providers in the same order
   * and keeps no other state.
   */
  public static MembersInjector<ParametricRenderGUIMapView> create(
      Provider<ParametricRenderer> parametricRendererProvider,
      Provider<RenderSurfaceView> renderSurfaceViewProvider,
      Provider<ParametricRenderGUIMapContract.Presenter> presenterProvider,
      Provider<RenderAnimatorProvider> animatorProvider,
      Provider<RenderObjectProvider> renderObjectProvider,
      Provider<RenderSceneProvider> renderSceneProvider) {
    return new ParametricRenderGUIMapView_MembersInjector(parametricRendererProvider, renderSurfaceViewProvider, presenterProvider, animatorProvider, renderObjectProvider, renderSceneProvider);
  }

  /**
   * Resolves the providers one by one in field order and assigns each result before asking the
   * next, so if a get() call throws, the fields set earlier keep their new values and the later
   * ones are left as they were.
   */
  @Override
  public void injectMembers(ParametricRenderGUIMapView instance) {
    PresenterOwnerSurfaceView_MembersInjector.injectParametricRenderer(instance, parametricRendererProvider.get());
    PresenterOwnerSurfaceView_MembersInjector.injectRenderSurfaceView(instance, renderSurfaceViewProvider.get());
    PresenterOwnerSurfaceView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAnimatorProvider(instance, animatorProvider.get());
    injectRenderObjectProvider(instance, renderObjectProvider.get());
    injectRenderSceneProvider(instance, renderSceneProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; the assignment has no null check, so
   * a null animatorProvider is stored as given.
   */
  @InjectedFieldSignature("com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapView.animatorProvider")
  public static void injectAnimatorProvider(ParametricRenderGUIMapView instance,
      RenderAnimatorProvider animatorProvider) {
    instance.animatorProvider = animatorProvider;
  }

  @InjectedFieldSignature("com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapView.renderObjectProvider")
  public static void injectRenderObjectProvider(ParametricRenderGUIMapView instance,
      RenderObjectProvider renderObjectProvider) {
    instance.renderObjectProvider = renderObjectProvider;
  }

  @InjectedFieldSignature("com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapView.renderSceneProvider")
  public static void injectRenderSceneProvider(ParametricRenderGUIMapView instance,
      RenderSceneProvider renderSceneProvider) {
    instance.renderSceneProvider = renderSceneProvider;
  }
}
