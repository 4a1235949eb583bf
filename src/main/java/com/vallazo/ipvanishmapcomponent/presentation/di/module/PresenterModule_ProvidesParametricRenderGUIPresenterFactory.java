/*
 * Wraps PresenterModule's providesParametricRenderGUIPresenter as a Dagger Factory. On its own,
 * each get asks the module again. DaggerApplicationComponent wraps this factory in DoubleCheck, so
 * inside a presentation component the module is called only once.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.module;

import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class PresenterModule_ProvidesParametricRenderGUIPresenterFactory implements Factory<ParametricRenderGUIMapContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesParametricRenderGUIPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  // Used by the presentation component's initialize as the source that DoubleCheck caches.
  public static PresenterModule_ProvidesParametricRenderGUIPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidesParametricRenderGUIPresenterFactory(module);
  }

  // Throws a NullPointerException with the message shown if the module returns null, so a null
  // presenter never reaches the view.
  public static ParametricRenderGUIMapContract.Presenter providesParametricRenderGUIPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providesParametricRenderGUIPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ParametricRenderGUIMapContract.Presenter get() {
    return providesParametricRenderGUIPresenter(module);
  }
}
