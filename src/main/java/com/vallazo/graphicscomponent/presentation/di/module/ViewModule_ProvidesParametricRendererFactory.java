/*
 * Builds a ParametricRenderer through ViewModule, taking the animator provider and the object
 * provider from two injected Providers. get() pulls one value from each Provider and hands both,
 * with the module, to the static helper, which calls the module method and refuses a null result.
 * No instance is kept here, so each get() fetches the dependencies again and calls the module
 * again.
 */
package com.vallazo.graphicscomponent.presentation.di.module;

import com.vallazo.graphicscomponent.core.provider.RenderAnimatorProvider;
import com.vallazo.graphicscomponent.core.provider.RenderObjectProvider;
import com.vallazo.graphicscomponent.presentation.rendering.ParametricRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModule_ProvidesParametricRendererFactory
    implements Factory<ParametricRenderer> {
  private final ViewModule module;

  private final Provider<RenderAnimatorProvider> animatorProvider;

  private final Provider<RenderObjectProvider> objectProvider;

  public ViewModule_ProvidesParametricRendererFactory(
      ViewModule module,
      Provider<RenderAnimatorProvider> animatorProvider,
      Provider<RenderObjectProvider> objectProvider) {
    this.module = module;
    this.animatorProvider = animatorProvider;
    this.objectProvider = objectProvider;
  }

  @Override
  public ParametricRenderer get() {
    // Java evaluates arguments left to right, so the animator Provider is queried before the
    // object Provider on every call.
    return providesParametricRenderer(module, animatorProvider.get(), objectProvider.get());
  }

  public static ViewModule_ProvidesParametricRendererFactory create(
      ViewModule module,
      Provider<RenderAnimatorProvider> animatorProvider,
      Provider<RenderObjectProvider> objectProvider) {
    return new ViewModule_ProvidesParametricRendererFactory(
        module, animatorProvider, objectProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the renderer without a
   * factory instance; a null from the module raises NullPointerException.
   */
  public static ParametricRenderer providesParametricRenderer(
      ViewModule instance,
      RenderAnimatorProvider renderAnimatorProvider,
      RenderObjectProvider renderObjectProvider) {
    return Preconditions.checkNotNull(
        instance.providesParametricRenderer(renderAnimatorProvider, renderObjectProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
