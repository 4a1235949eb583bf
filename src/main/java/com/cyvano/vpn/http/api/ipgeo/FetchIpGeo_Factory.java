/*
 * Creates FetchIpGeo objects for Dagger. Unlike the VPN fetchers, it takes a plain ApiRequest
 * instead of an ApiAuthRequest, reads an IpGeoConfiguration, and takes an IpGeoUpdateFunction
 * where the VPN fetchers take an error function. get() resolves the three providers in constructor
 * order and passes the values through newInstance.
 */
package com.cyvano.vpn.http.api.ipgeo;

import com.cyvano.http.api.ApiRequest;
import com.cyvano.http.api.GetConfiguration;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchIpGeo_Factory implements Factory<FetchIpGeo> {
  private final Provider<GetConfiguration<IpGeoConfiguration>> getConfigurationProvider;

  /**
   * Typed with the same ResponseError from the auth model package as the authenticated fetchers,
   * even though the request itself is the non-authenticated ApiRequest.
   */
  private final Provider<ApiRequest<ResponseError>> apiRequestProvider;

  private final Provider<IpGeoUpdateFunction> ipGeoUpdateFunctionProvider;

  public FetchIpGeo_Factory(
      Provider<GetConfiguration<IpGeoConfiguration>> getConfigurationProvider,
      Provider<ApiRequest<ResponseError>> apiRequestProvider,
      Provider<IpGeoUpdateFunction> ipGeoUpdateFunctionProvider) {
    this.getConfigurationProvider = getConfigurationProvider;
    this.apiRequestProvider = apiRequestProvider;
    this.ipGeoUpdateFunctionProvider = ipGeoUpdateFunctionProvider;
  }

  @Override
  public FetchIpGeo get() {
    // Every call builds a new FetchIpGeo, so any sharing must come from provider scoping.
    return newInstance(getConfigurationProvider.get(), apiRequestProvider.get(), ipGeoUpdateFunctionProvider.get());
  }

  public static FetchIpGeo_Factory create(
      Provider<GetConfiguration<IpGeoConfiguration>> getConfigurationProvider,
      Provider<ApiRequest<ResponseError>> apiRequestProvider,
      Provider<IpGeoUpdateFunction> ipGeoUpdateFunctionProvider) {
    return new FetchIpGeo_Factory(getConfigurationProvider, apiRequestProvider, ipGeoUpdateFunctionProvider);
  }

  public static FetchIpGeo newInstance(
      GetConfiguration<IpGeoConfiguration> getConfiguration,
      ApiRequest<ResponseError> apiRequest,
      IpGeoUpdateFunction ipGeoUpdateFunction) {
    return new FetchIpGeo(getConfiguration, apiRequest, ipGeoUpdateFunction);
  }
}
