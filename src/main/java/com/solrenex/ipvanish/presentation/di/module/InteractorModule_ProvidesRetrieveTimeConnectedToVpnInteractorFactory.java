/*
 * Supplies a RetrieveTimeConnectedToVpnContract.Interactor to the Dagger graph by feeding a
 * VpnConnectivityGateway into InteractorModule's matching provider method. The module and the
 * gateway provider are captured once. Each get() resolves the gateway and builds the interactor
 * through the static helper, which also enforces a non-null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveTimeConnectedToVpnContract;
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveTimeConnectedToVpnInteractorFactory implements Factory<RetrieveTimeConnectedToVpnContract.Interactor> {
  private final InteractorModule module;

  /**
   * Declared only as the VpnConnectivityGateway interface, so any implementation bound in the
   * graph is what reaches the module method.
   */
  private final Provider<VpnConnectivityGateway> vpnSdkConnectivityGatewayProvider;

  public InteractorModule_ProvidesRetrieveTimeConnectedToVpnInteractorFactory(
      InteractorModule module,
      Provider<VpnConnectivityGateway> vpnSdkConnectivityGatewayProvider) {
    this.module = module;
    this.vpnSdkConnectivityGatewayProvider = vpnSdkConnectivityGatewayProvider;
  }

  @Override
  public RetrieveTimeConnectedToVpnContract.Interactor get() {
    // The gateway provider is resolved before the module method runs. A failure inside that
    // provider therefore surfaces here, before any interactor is built.
    return providesRetrieveTimeConnectedToVpnInteractor(module, vpnSdkConnectivityGatewayProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveTimeConnectedToVpnInteractorFactory create(
      InteractorModule module,
      Provider<VpnConnectivityGateway> vpnSdkConnectivityGatewayProvider) {
    return new InteractorModule_ProvidesRetrieveTimeConnectedToVpnInteractorFactory(module, vpnSdkConnectivityGatewayProvider);
  }

  public static RetrieveTimeConnectedToVpnContract.Interactor providesRetrieveTimeConnectedToVpnInteractor(
      InteractorModule instance, VpnConnectivityGateway vpnSdkConnectivityGateway) {
    // Static so the module method can be called with an explicit module instance and gateway,
    // without creating a factory. A null return raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveTimeConnectedToVpnInteractor(vpnSdkConnectivityGateway));
  }
}
