/*
 * Supplies the DisconnectVpnConnectionContract.DomainInteractor binding from
 * DomainInteractorModule, with a VpnConnectivityGateway as its only dependency. get() resolves the
 * gateway from its provider and routes it through the static
 * providesDisconnectFromVpnDomainInteractor helper, which calls the module and null-checks the
 * result. That helper is public and static, so a caller that already holds a gateway can build the
 * interactor without creating a factory.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway;
import com.solrenex.ipvanish.domain.interactor.DisconnectVpnConnectionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainInteractorModule_ProvidesDisconnectFromVpnDomainInteractorFactory implements Factory<DisconnectVpnConnectionContract.DomainInteractor> {
  private final DomainInteractorModule module;

  private final Provider<VpnConnectivityGateway> connectivityGatewayProvider;

  public DomainInteractorModule_ProvidesDisconnectFromVpnDomainInteractorFactory(
      DomainInteractorModule module,
      Provider<VpnConnectivityGateway> connectivityGatewayProvider) {
    this.module = module;
    this.connectivityGatewayProvider = connectivityGatewayProvider;
  }

  @Override
  public DisconnectVpnConnectionContract.DomainInteractor get() {
    return providesDisconnectFromVpnDomainInteractor(module, connectivityGatewayProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores both arguments without calling either of them.
   */
  public static DomainInteractorModule_ProvidesDisconnectFromVpnDomainInteractorFactory create(
      DomainInteractorModule module,
      Provider<VpnConnectivityGateway> connectivityGatewayProvider) {
    return new DomainInteractorModule_ProvidesDisconnectFromVpnDomainInteractorFactory(module, connectivityGatewayProvider);
  }

  public static DisconnectVpnConnectionContract.DomainInteractor providesDisconnectFromVpnDomainInteractor(
      DomainInteractorModule module, VpnConnectivityGateway connectivityGateway) {
    // A null from providesDisconnectFromVpnDomainInteractor makes this throw NullPointerException
    // rather than return.
    return Preconditions.checkNotNullFromProvides(module.providesDisconnectFromVpnDomainInteractor(connectivityGateway));
  }
}
