/*
 * Wraps PresenterModule.providesCustomWebViewPresenter() as a Dagger Factory with no dependencies.
 * get() and the static method both call the module on every use and throw with a fixed message on
 * a null result.
 */
package com.vallazo.licenses.presentation.di.module;

import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesCustomWebViewPresenterFactory implements Factory<CustomWebViewContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesCustomWebViewPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public CustomWebViewContract.Presenter get() {
    return providesCustomWebViewPresenter(module);
  }

  /**
   * Equivalent to the constructor; DaggerApplicationComponent skips it and calls the static method
   * directly.
   */
  public static PresenterModule_ProvidesCustomWebViewPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidesCustomWebViewPresenterFactory(module);
  }

  /** Calls {@link PresenterModule#providesCustomWebViewPresenter()} and rejects a null result. */
  public static CustomWebViewContract.Presenter providesCustomWebViewPresenter(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providesCustomWebViewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
