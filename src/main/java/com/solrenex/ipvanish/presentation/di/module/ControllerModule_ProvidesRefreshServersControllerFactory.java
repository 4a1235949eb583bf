/*
 * Creates the presentation-side refresh-servers controller from the application-layer
 * refresh-servers interactor. The two contracts share the simple name RefreshServersContract, so
 * the imported one is the presentation contract and the interactor type is written with its full
 * package everywhere it appears.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.presentation.features.refreshservers.RefreshServersContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ControllerModule_ProvidesRefreshServersControllerFactory implements Factory<RefreshServersContract.Controller> {
  private final ControllerModule module;

  /**
   * Resolved lazily on each get and passed straight into the module method; the factory keeps no
   * interactor instance of its own.
   */
  private final Provider<com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract.Interactor> refreshServersInteractorProvider;

  public ControllerModule_ProvidesRefreshServersControllerFactory(ControllerModule module,
      Provider<com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract.Interactor> refreshServersInteractorProvider) {
    this.module = module;
    this.refreshServersInteractorProvider = refreshServersInteractorProvider;
  }

  @Override
  public RefreshServersContract.Controller get() {
    return providesRefreshServersController(module, refreshServersInteractorProvider.get());
  }

  public static ControllerModule_ProvidesRefreshServersControllerFactory create(
      ControllerModule module,
      Provider<com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract.Interactor> refreshServersInteractorProvider) {
    return new ControllerModule_ProvidesRefreshServersControllerFactory(module, refreshServersInteractorProvider);
  }

  public static RefreshServersContract.Controller providesRefreshServersController(
      ControllerModule instance,
      com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract.Interactor refreshServersInteractor) {
    // The module's result is null-checked, so a null controller fails here with a
    // NullPointerException rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providesRefreshServersController(refreshServersInteractor));
  }
}
