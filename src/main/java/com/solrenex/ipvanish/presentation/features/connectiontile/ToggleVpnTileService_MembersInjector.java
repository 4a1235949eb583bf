/*
 * Gives a ToggleVpnTileService its ToggleVpnTileContract.Controller: injectMembers pulls one
 * controller from the Provider and hands it to injectController, which writes it into the
 * service's controller field.
 */
package com.solrenex.ipvanish.presentation.features.connectiontile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ToggleVpnTileService_MembersInjector implements MembersInjector<ToggleVpnTileService> {
  private final Provider<ToggleVpnTileContract.Controller> controllerProvider;

  public ToggleVpnTileService_MembersInjector(
      Provider<ToggleVpnTileContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<ToggleVpnTileService> create(
      Provider<ToggleVpnTileContract.Controller> controllerProvider) {
    return new ToggleVpnTileService_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(ToggleVpnTileService instance) {
    // Each call asks the provider anew and replaces any controller already in the field with the
    // value as returned.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.connectiontile.ToggleVpnTileService.controller")
  public static void injectController(ToggleVpnTileService instance,
      ToggleVpnTileContract.Controller controller) {
    instance.controller = controller;
  }
}
