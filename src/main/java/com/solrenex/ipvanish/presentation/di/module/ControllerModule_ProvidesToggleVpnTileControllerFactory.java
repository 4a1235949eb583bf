/*
 * Supplies the ToggleVpnTileContract.Controller from
 * ControllerModule.providesToggleVpnTileController through Dagger's Factory interface. Its only
 * input is a RetrieveCurrentVpnStateContract.Interactor provider, stored at construction and
 * queried on each get(). The static helper does the module call and the null check, so get() and
 * direct callers share one path.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract;
import com.solrenex.ipvanish.presentation.features.connectiontile.ToggleVpnTileContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ControllerModule_ProvidesToggleVpnTileControllerFactory implements Factory<ToggleVpnTileContract.Controller> {
  private final ControllerModule module;

  private final Provider<RetrieveCurrentVpnStateContract.Interactor> retrieveCurrentVpnStateInteractorProvider;

  public ControllerModule_ProvidesToggleVpnTileControllerFactory(ControllerModule module,
      Provider<RetrieveCurrentVpnStateContract.Interactor> retrieveCurrentVpnStateInteractorProvider) {
    this.module = module;
    this.retrieveCurrentVpnStateInteractorProvider = retrieveCurrentVpnStateInteractorProvider;
  }

  @Override
  public ToggleVpnTileContract.Controller get() {
    // The interactor is fetched at call time, not at construction, so building this factory never
    // forces the interactor's own dependency graph to be created.
    return providesToggleVpnTileController(module, retrieveCurrentVpnStateInteractorProvider.get());
  }

  public static ControllerModule_ProvidesToggleVpnTileControllerFactory create(
      ControllerModule module,
      Provider<RetrieveCurrentVpnStateContract.Interactor> retrieveCurrentVpnStateInteractorProvider) {
    return new ControllerModule_ProvidesToggleVpnTileControllerFactory(module, retrieveCurrentVpnStateInteractorProvider);
  }

  public static ToggleVpnTileContract.Controller providesToggleVpnTileController(ControllerModule module,
      RetrieveCurrentVpnStateContract.Interactor retrieveCurrentVpnStateInteractor) {
    // Throws a NullPointerException if the module hands back null instead of a tile controller.
    return Preconditions.checkNotNullFromProvides(module.providesToggleVpnTileController(retrieveCurrentVpnStateInteractor));
  }
}
