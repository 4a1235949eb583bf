/*
 * Supplies the ToggleConnectionServiceContract.Controller from
 * ControllerModule.providesToggleConnectionServiceController through Dagger's Factory interface.
 * The single dependency is a ToggleVpnConnectionContract.Interactor, held as a provider and
 * resolved only inside get(). get() forwards that interactor to the static helper. The helper
 * invokes the module and null-checks what it returns.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.ToggleVpnConnectionContract;
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionServiceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ControllerModule_ProvidesToggleConnectionServiceControllerFactory implements Factory<ToggleConnectionServiceContract.Controller> {
  private final ControllerModule module;

  private final Provider<ToggleVpnConnectionContract.Interactor> toggleVpnConnectionInteractorProvider;

  public ControllerModule_ProvidesToggleConnectionServiceControllerFactory(
      ControllerModule module,
      Provider<ToggleVpnConnectionContract.Interactor> toggleVpnConnectionInteractorProvider) {
    this.module = module;
    this.toggleVpnConnectionInteractorProvider = toggleVpnConnectionInteractorProvider;
  }

  @Override
  public ToggleConnectionServiceContract.Controller get() {
    // Each invocation asks the provider for an interactor and asks the module for a new
    // controller, so how often instances are shared depends on the provider and on the module, not
    // on this class.
    return providesToggleConnectionServiceController(module, toggleVpnConnectionInteractorProvider.get());
  }

  public static ControllerModule_ProvidesToggleConnectionServiceControllerFactory create(
      ControllerModule module,
      Provider<ToggleVpnConnectionContract.Interactor> toggleVpnConnectionInteractorProvider) {
    return new ControllerModule_ProvidesToggleConnectionServiceControllerFactory(module, toggleVpnConnectionInteractorProvider);
  }

  public static ToggleConnectionServiceContract.Controller providesToggleConnectionServiceController(ControllerModule module,
      ToggleVpnConnectionContract.Interactor toggleVpnConnectionInteractor) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // being handed to the service that asked for the controller.
    return Preconditions.checkNotNullFromProvides(module.providesToggleConnectionServiceController(toggleVpnConnectionInteractor));
  }
}
