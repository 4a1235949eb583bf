/*
 * Builds the VPN-state relay by handing an interactor to AppModule.providesListenToVpnStateRelay.
 * get() queries the interactor's Provider on every call, so each relay it returns is built around
 * whatever interactor that Provider yields at that moment. The factory itself stores only the
 * module and the Provider.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.ListenToVpnStateContract;
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.providesListenToVpnStateRelay.
 */
@DaggerGenerated
public final class AppModule_ProvidesListenToVpnStateRelayFactory implements Factory<ListenToVpnStateRelayContract.Relay> {
  private final AppModule module;

  /**
   * The interactor is held unresolved, so it is requested only when a relay is requested.
   */
  private final Provider<ListenToVpnStateContract.Interactor> listenToVpnStateInteractorProvider;

  public AppModule_ProvidesListenToVpnStateRelayFactory(AppModule module, Provider<ListenToVpnStateContract.Interactor> listenToVpnStateInteractorProvider) {
    this.module = module;
    this.listenToVpnStateInteractorProvider = listenToVpnStateInteractorProvider;
  }

  @Override
  public ListenToVpnStateRelayContract.Relay get() {
    // The interactor is obtained before the module method runs, so a failure while resolving it
    // stops the call before any relay is built.
    return providesListenToVpnStateRelay(module, listenToVpnStateInteractorProvider.get());
  }

  public static AppModule_ProvidesListenToVpnStateRelayFactory create(AppModule module, Provider<ListenToVpnStateContract.Interactor> listenToVpnStateInteractorProvider) {
    return new AppModule_ProvidesListenToVpnStateRelayFactory(module, listenToVpnStateInteractorProvider);
  }

  public static ListenToVpnStateRelayContract.Relay providesListenToVpnStateRelay(AppModule instance, ListenToVpnStateContract.Interactor listenToVpnStateInteractor) {
    // A null relay from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesListenToVpnStateRelay(listenToVpnStateInteractor));
  }
}
