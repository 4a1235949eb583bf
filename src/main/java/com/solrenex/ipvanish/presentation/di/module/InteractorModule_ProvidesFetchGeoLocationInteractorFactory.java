/*
 * Supplies the geolocation-fetch interactor as a Dagger factory. get() takes a GeoLocationGateway
 * from its provider and passes it, with the module, to the static helper. The helper calls
 * InteractorModule.providesFetchGeoLocationInteractor and rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.FetchGeoLocationContract;
import com.solrenex.ipvanish.domain.gateway.GeoLocationGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesFetchGeoLocationInteractorFactory implements Factory<FetchGeoLocationContract.Interactor> {
  private final InteractorModule module;

  private final Provider<GeoLocationGateway> geoLocationGatewayProvider;

  public InteractorModule_ProvidesFetchGeoLocationInteractorFactory(InteractorModule module,
      Provider<GeoLocationGateway> geoLocationGatewayProvider) {
    this.module = module;
    this.geoLocationGatewayProvider = geoLocationGatewayProvider;
  }

  @Override
  public FetchGeoLocationContract.Interactor get() {
    // The gateway provider is asked on every call, and the module method runs each time, because
    // no result is kept here.
    return providesFetchGeoLocationInteractor(module, geoLocationGatewayProvider.get());
  }

  public static InteractorModule_ProvidesFetchGeoLocationInteractorFactory create(
      InteractorModule module,
      Provider<GeoLocationGateway> geoLocationGatewayProvider) {
    return new InteractorModule_ProvidesFetchGeoLocationInteractorFactory(module, geoLocationGatewayProvider);
  }

  /**
   * Takes the gateway directly, so callers that already hold one can skip the provider.
   */
  public static FetchGeoLocationContract.Interactor providesFetchGeoLocationInteractor(
      InteractorModule instance, GeoLocationGateway geoLocationGateway) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFetchGeoLocationInteractor(geoLocationGateway));
  }
}
