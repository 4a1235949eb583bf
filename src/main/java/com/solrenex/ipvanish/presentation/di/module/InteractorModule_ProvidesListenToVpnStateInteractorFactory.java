/*
 * Supplies the VPN-state listening interactor as a Dagger factory. get() takes a
 * VpnConnectivityGateway from its provider and passes it, with the module, to the static helper.
 * The helper calls InteractorModule.providesListenToVpnStateInteractor and rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.ListenToVpnStateContract;
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesListenToVpnStateInteractorFactory implements Factory<ListenToVpnStateContract.Interactor> {
  private final InteractorModule module;

  /**
   * Yields the connectivity gateway, the same type the fetch-selected-target factory receives.
   */
  private final Provider<VpnConnectivityGateway> vpnSdkConnectivityGatewayProvider;

  public InteractorModule_ProvidesListenToVpnStateInteractorFactory(InteractorModule module,
      Provider<VpnConnectivityGateway> vpnSdkConnectivityGatewayProvider) {
    this.module = module;
    this.vpnSdkConnectivityGatewayProvider = vpnSdkConnectivityGatewayProvider;
  }

  @Override
  public ListenToVpnStateContract.Interactor get() {
    // The provider and the module method are called again on every get(); this factory stores no
    // interactor.
    return providesListenToVpnStateInteractor(module, vpnSdkConnectivityGatewayProvider.get());
  }

  public static InteractorModule_ProvidesListenToVpnStateInteractorFactory create(
      InteractorModule module,
      Provider<VpnConnectivityGateway> vpnSdkConnectivityGatewayProvider) {
    return new InteractorModule_ProvidesListenToVpnStateInteractorFactory(module, vpnSdkConnectivityGatewayProvider);
  }

  /**
   * Takes the gateway directly, so callers holding one need no provider.
   */
  public static ListenToVpnStateContract.Interactor providesListenToVpnStateInteractor(
      InteractorModule instance, VpnConnectivityGateway vpnConnectivityGateway) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // returns only non-null interactors.
    return Preconditions.checkNotNullFromProvides(instance.providesListenToVpnStateInteractor(vpnConnectivityGateway));
  }
}
