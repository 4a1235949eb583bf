/*
 * Produces an ApplicationController for the connection tile by passing the Application and a
 * VPN-state relay to ControllerModule.providesConnectionTileAppController. Both inputs come from
 * providers that get resolves in order, first the Application and then the relay, and the static
 * method rejects a null controller. The result is typed as ApplicationController, the same type
 * the report-successful-connection factory returns.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import com.solrenex.ipvanish.presentation.controller.ApplicationController;
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ControllerModule_ProvidesConnectionTileAppControllerFactory implements Factory<ApplicationController> {
  private final ControllerModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The relay handed to the controller, resolved afresh on every get together with the
   * Application.
   */
  private final Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider;

  public ControllerModule_ProvidesConnectionTileAppControllerFactory(ControllerModule module,
      Provider<Application> applicationProvider,
      Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.listenToVpnStateRelayProvider = listenToVpnStateRelayProvider;
  }

  @Override
  public ApplicationController get() {
    return providesConnectionTileAppController(module, applicationProvider.get(), listenToVpnStateRelayProvider.get());
  }

  public static ControllerModule_ProvidesConnectionTileAppControllerFactory create(
      ControllerModule module, Provider<Application> applicationProvider,
      Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider) {
    return new ControllerModule_ProvidesConnectionTileAppControllerFactory(module, applicationProvider, listenToVpnStateRelayProvider);
  }

  public static ApplicationController providesConnectionTileAppController(ControllerModule instance,
      Application application, ListenToVpnStateRelayContract.Relay listenToVpnStateRelay) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectionTileAppController(application, listenToVpnStateRelay));
  }
}
