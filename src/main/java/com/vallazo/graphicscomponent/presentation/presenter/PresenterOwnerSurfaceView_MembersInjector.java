/*
 * Fills three fields of a PresenterOwnerSurfaceView, the renderer, the surface view and the
 * presenter, from three Providers. injectMembers calls each Provider once and hands the value to a
 * matching static setter that assigns the field directly, so those fields must be reachable from
 * this package. The static setters also let a caller set one field on its own.
 */
package com.vallazo.graphicscomponent.presentation.presenter;

import com.vallazo.graphicscomponent.presentation.features.BaseContract;
import com.vallazo.graphicscomponent.presentation.rendering.ParametricRenderer;
import com.vallazo.graphicscomponent.presentation.rendering.RenderSurfaceView;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PresenterOwnerSurfaceView_MembersInjector<P extends BaseContract.Presenter<?>>
    implements MembersInjector<PresenterOwnerSurfaceView<P>> {
  /**
   * The Providers are held for this injector's lifetime and queried anew on each injectMembers
   * call.
   */
  private final Provider<ParametricRenderer> parametricRendererProvider;

  private final Provider<RenderSurfaceView> renderSurfaceViewProvider;

  private final Provider<P> presenterProvider;

  public PresenterOwnerSurfaceView_MembersInjector(
      Provider<ParametricRenderer> parametricRendererProvider,
      Provider<RenderSurfaceView> renderSurfaceViewProvider,
      Provider<P> presenterProvider) {
    this.parametricRendererProvider = parametricRendererProvider;
    this.renderSurfaceViewProvider = renderSurfaceViewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BaseContract.Presenter<?>> MembersInjector<PresenterOwnerSurfaceView<P>> create(
      Provider<ParametricRenderer> parametricRendererProvider,
      Provider<RenderSurfaceView> renderSurfaceViewProvider,
      Provider<P> presenterProvider) {
    return new PresenterOwnerSurfaceView_MembersInjector<P>(
        parametricRendererProvider, renderSurfaceViewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PresenterOwnerSurfaceView<P> instance) {
    // Fields are set in a fixed order, renderer, then surface view, then presenter; the renderer
    // and the surface view come from separate Provider calls, and no link between them is enforced
    // here.
    injectParametricRenderer(instance, parametricRendererProvider.get());
    injectRenderSurfaceView(instance, renderSurfaceViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.graphicscomponent.presentation.presenter.PresenterOwnerSurfaceView.parametricRenderer")
  public static <P extends BaseContract.Presenter<?>> void injectParametricRenderer(
      PresenterOwnerSurfaceView<P> instance, ParametricRenderer parametricRenderer) {
    instance.parametricRenderer = parametricRenderer;
  }

  @InjectedFieldSignature("com.vallazo.graphicscomponent.presentation.presenter.PresenterOwnerSurfaceView.renderSurfaceView")
  public static <P extends BaseContract.Presenter<?>> void injectRenderSurfaceView(
      PresenterOwnerSurfaceView<P> instance, RenderSurfaceView renderSurfaceView) {
    instance.renderSurfaceView = renderSurfaceView;
  }

  @InjectedFieldSignature("com.vallazo.graphicscomponent.presentation.presenter.PresenterOwnerSurfaceView.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(
      PresenterOwnerSurfaceView<P> instance, P presenter) {
    // Overwrites any presenter already set; whatever the Provider returned, null included, is
    // stored as is, since no check is made here.
    instance.presenter = presenter;
  }
}
