/*
 * Supplies the ApplicationController built by ControllerModule.providesSmallWidgetAppController
 * through Dagger's Factory interface. The constructor only stores the module and two providers, so
 * no dependency is resolved until get() runs. get() then pulls an Application and a
 * ListenToVpnStateRelayContract.Relay and passes them to the static helper. The helper calls the
 * module and rejects a null result, so the same path runs whether a caller starts from providers
 * or from instances it already holds.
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
public final class ControllerModule_ProvidesSmallWidgetAppControllerFactory implements Factory<ApplicationController> {
  private final ControllerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider;

  public ControllerModule_ProvidesSmallWidgetAppControllerFactory(ControllerModule module,
      Provider<Application> applicationProvider,
      Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.listenToVpnStateRelayProvider = listenToVpnStateRelayProvider;
  }

  @Override
  public ApplicationController get() {
    // Every call resolves both providers again, application first because Java evaluates arguments
    // left to right, and calls the module again. No result is kept here between calls.
    return providesSmallWidgetAppController(module, applicationProvider.get(), listenToVpnStateRelayProvider.get());
  }

  public static ControllerModule_ProvidesSmallWidgetAppControllerFactory create(
      ControllerModule module, Provider<Application> applicationProvider,
      Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider) {
    return new ControllerModule_ProvidesSmallWidgetAppControllerFactory(module, applicationProvider, listenToVpnStateRelayProvider);
  }

  public static ApplicationController providesSmallWidgetAppController(ControllerModule module,
      Application application, ListenToVpnStateRelayContract.Relay listenToVpnStateRelay) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null controller never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(module.providesSmallWidgetAppController(application, listenToVpnStateRelay));
  }
}
