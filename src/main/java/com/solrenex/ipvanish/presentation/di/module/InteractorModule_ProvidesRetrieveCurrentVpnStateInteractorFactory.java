/*
 * Provides the interactor that reads the current VPN state, built from the VPN connectivity
 * gateway. get resolves the gateway and delegates through the static helper to the module. The
 * helper throws if the module returns null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract;
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveCurrentVpnStateInteractorFactory implements Factory<RetrieveCurrentVpnStateContract.Interactor> {
  private final InteractorModule module;

  /**
   * Held as a provider so the gateway is not looked up when the factory is created, only when get
   * runs.
   */
  private final Provider<VpnConnectivityGateway> vpnConnectivityGatewayProvider;

  public InteractorModule_ProvidesRetrieveCurrentVpnStateInteractorFactory(
      InteractorModule module,
      Provider<VpnConnectivityGateway> vpnConnectivityGatewayProvider) {
    this.module = module;
    this.vpnConnectivityGatewayProvider = vpnConnectivityGatewayProvider;
  }

  @Override
  public RetrieveCurrentVpnStateContract.Interactor get() {
    return providesRetrieveCurrentVpnStateInteractor(module, vpnConnectivityGatewayProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two arguments.
   */
  public static InteractorModule_ProvidesRetrieveCurrentVpnStateInteractorFactory create(
      InteractorModule module,
      Provider<VpnConnectivityGateway> vpnConnectivityGatewayProvider) {
    return new InteractorModule_ProvidesRetrieveCurrentVpnStateInteractorFactory(module, vpnConnectivityGatewayProvider);
  }

  public static RetrieveCurrentVpnStateContract.Interactor providesRetrieveCurrentVpnStateInteractor(
      InteractorModule instance, VpnConnectivityGateway vpnConnectivityGateway) {
    // NullPointerException replaces a null interactor from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveCurrentVpnStateInteractor(vpnConnectivityGateway));
  }
}
