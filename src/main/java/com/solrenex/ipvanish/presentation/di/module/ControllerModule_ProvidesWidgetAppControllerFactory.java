/*
 * Supplies an ApplicationController from ControllerModule.providesWidgetAppController through
 * Dagger's Factory interface. Besides the Application and the VPN state relay, it needs a
 * FetchSelectedTargetContract.Interactor and a display Locale. All four are stored as providers
 * and resolved only when get() runs. get() passes them to the static helper, which calls the
 * module and rejects a null result. The static helper also lets code that already holds all four
 * objects get the controller without building any providers.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetContract;
import com.solrenex.ipvanish.presentation.controller.ApplicationController;
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

@DaggerGenerated
public final class ControllerModule_ProvidesWidgetAppControllerFactory implements Factory<ApplicationController> {
  private final ControllerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider;

  private final Provider<FetchSelectedTargetContract.Interactor> fetchSelectedTargetInteractorProvider;

  /**
   * The Locale comes from a provider, so the locale value is read on each get(). A controller that
   * was already built keeps the locale it received.
   */
  private final Provider<Locale> displayLocaleProvider;

  public ControllerModule_ProvidesWidgetAppControllerFactory(ControllerModule module,
      Provider<Application> applicationProvider,
      Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider,
      Provider<FetchSelectedTargetContract.Interactor> fetchSelectedTargetInteractorProvider,
      Provider<Locale> displayLocaleProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.listenToVpnStateRelayProvider = listenToVpnStateRelayProvider;
    this.fetchSelectedTargetInteractorProvider = fetchSelectedTargetInteractorProvider;
    this.displayLocaleProvider = displayLocaleProvider;
  }

  @Override
  public ApplicationController get() {
    // Resolves application, relay, interactor and locale in that order, then builds a controller
    // with them. Repeated calls repeat every provider lookup and every module call.
    return providesWidgetAppController(module, applicationProvider.get(), listenToVpnStateRelayProvider.get(), fetchSelectedTargetInteractorProvider.get(), displayLocaleProvider.get());
  }

  public static ControllerModule_ProvidesWidgetAppControllerFactory create(ControllerModule module,
      Provider<Application> applicationProvider,
      Provider<ListenToVpnStateRelayContract.Relay> listenToVpnStateRelayProvider,
      Provider<FetchSelectedTargetContract.Interactor> fetchSelectedTargetInteractorProvider,
      Provider<Locale> displayLocaleProvider) {
    return new ControllerModule_ProvidesWidgetAppControllerFactory(module, applicationProvider, listenToVpnStateRelayProvider, fetchSelectedTargetInteractorProvider, displayLocaleProvider);
  }

  public static ApplicationController providesWidgetAppController(ControllerModule module,
      Application application, ListenToVpnStateRelayContract.Relay listenToVpnStateRelay,
      FetchSelectedTargetContract.Interactor fetchSelectedTargetInteractor, Locale displayLocale) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.providesWidgetAppController(application, listenToVpnStateRelay, fetchSelectedTargetInteractor, displayLocale));
  }
}
