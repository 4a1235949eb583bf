/*
 * Produces the main menu presenter for a Dagger graph by calling
 * PresenterModule.providesMainMenuPresenter, which takes no dependencies. Each get() call asks the
 * module again rather than keeping a presenter, and the static method rejects a null result.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.presentation.feature.menu.MainMenuContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvidesMainMenuPresenterFactory implements Factory<MainMenuContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesMainMenuPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MainMenuContract.Presenter get() {
    return providesMainMenuPresenter(module);
  }

  public static PresenterModule_ProvidesMainMenuPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidesMainMenuPresenterFactory(module);
  }

  public static MainMenuContract.Presenter providesMainMenuPresenter(PresenterModule instance) {
    // Throws NullPointerException when the module returns null instead of passing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesMainMenuPresenter());
  }
}
