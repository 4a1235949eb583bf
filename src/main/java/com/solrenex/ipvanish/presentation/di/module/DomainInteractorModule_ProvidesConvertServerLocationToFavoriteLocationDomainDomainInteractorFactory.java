/*
 * Supplies the ConvertServerLocationToFavoriteLocationContract.DomainInteractor binding by
 * delegating to DomainInteractorModule. Each get() pulls a VpnConnectivityGateway from its
 * provider and passes it, with the stored module, to the static helper. The helper returns what
 * the module method built once it passes a null check. Nothing is cached here, so repeated get()
 * calls reach the module again each time.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway;
import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainInteractorModule_ProvidesConvertServerLocationToFavoriteLocationDomainDomainInteractorFactory implements Factory<ConvertServerLocationToFavoriteLocationContract.DomainInteractor> {
  private final DomainInteractorModule module;

  /**
   * Held as a Provider rather than as a gateway, so the gateway is resolved only when get() runs,
   * once per call.
   */
  private final Provider<VpnConnectivityGateway> connectionGatewayProvider;

  public DomainInteractorModule_ProvidesConvertServerLocationToFavoriteLocationDomainDomainInteractorFactory(
      DomainInteractorModule module,
      Provider<VpnConnectivityGateway> connectionGatewayProvider) {
    this.module = module;
    this.connectionGatewayProvider = connectionGatewayProvider;
  }

  @Override
  public ConvertServerLocationToFavoriteLocationContract.DomainInteractor get() {
    return providesConvertServerLocationToFavoriteLocationDomainDomainInteractor(module, connectionGatewayProvider.get());
  }

  public static DomainInteractorModule_ProvidesConvertServerLocationToFavoriteLocationDomainDomainInteractorFactory create(
      DomainInteractorModule module,
      Provider<VpnConnectivityGateway> connectionGatewayProvider) {
    return new DomainInteractorModule_ProvidesConvertServerLocationToFavoriteLocationDomainDomainInteractorFactory(module, connectionGatewayProvider);
  }

  public static ConvertServerLocationToFavoriteLocationContract.DomainInteractor providesConvertServerLocationToFavoriteLocationDomainDomainInteractor(
      DomainInteractorModule module, VpnConnectivityGateway connectionGateway) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // instead of letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(module.providesConvertServerLocationToFavoriteLocationDomainDomainInteractor(connectionGateway));
  }
}
