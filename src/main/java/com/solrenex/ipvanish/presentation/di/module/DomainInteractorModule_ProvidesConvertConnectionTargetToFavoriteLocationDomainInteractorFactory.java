/*
 * Supplies the ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor: get() takes the
 * VpnConnectivityGateway from its provider and passes it, with the stored DomainInteractorModule,
 * to the static helper, which calls the module and rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway;
import com.solrenex.ipvanish.domain.interactor.ConvertConnectionTargetToFavoriteLocationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainInteractorModule_ProvidesConvertConnectionTargetToFavoriteLocationDomainInteractorFactory implements Factory<ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor> {
  private final DomainInteractorModule module;

  /**
   * The interactor's only dependency; it is resolved inside get(), not at construction.
   */
  private final Provider<VpnConnectivityGateway> connectionGatewayProvider;

  public DomainInteractorModule_ProvidesConvertConnectionTargetToFavoriteLocationDomainInteractorFactory(
      DomainInteractorModule module,
      Provider<VpnConnectivityGateway> connectionGatewayProvider) {
    this.module = module;
    this.connectionGatewayProvider = connectionGatewayProvider;
  }

  @Override
  public ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor get() {
    // The gateway provider and the module method are both invoked on every call; this class caches
    // neither.
    return providesConvertConnectionTargetToFavoriteLocationDomainInteractor(module, connectionGatewayProvider.get());
  }

  public static DomainInteractorModule_ProvidesConvertConnectionTargetToFavoriteLocationDomainInteractorFactory create(
      DomainInteractorModule module,
      Provider<VpnConnectivityGateway> connectionGatewayProvider) {
    // Wraps the constructor with the same arguments.
    return new DomainInteractorModule_ProvidesConvertConnectionTargetToFavoriteLocationDomainInteractorFactory(module, connectionGatewayProvider);
  }

  public static ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor providesConvertConnectionTargetToFavoriteLocationDomainInteractor(
      DomainInteractorModule instance, VpnConnectivityGateway connectionGateway) {
    // A null interactor from the module raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesConvertConnectionTargetToFavoriteLocationDomainInteractor(connectionGateway));
  }
}
