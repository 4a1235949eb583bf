/*
 * Produces FetchServers objects for Dagger from a getter for the VPN API configuration, an
 * authenticated request typed with ResponseError and a ServerErrorFunction. get() resolves the
 * providers in constructor order and passes the values through newInstance to the FetchServers
 * constructor. create() only wraps the providers. The shape matches FetchProtocols_Factory except
 * for the error function type.
 */
package com.cyvano.vpn.http.api.interactors;

import com.cyvano.http.api.ApiAuthRequest;
import com.cyvano.http.api.GetConfiguration;
import com.cyvano.vpn.http.api.VpnApiConfiguration;
import com.cyvano.vpn.http.api.error.ServerErrorFunction;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchServers_Factory implements Factory<FetchServers> {
  private final Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider;

  /**
   * Uses the same ApiAuthRequest<ResponseError> binding type as FetchProtocols_Factory, so both
   * fetchers receive whatever the graph binds for it.
   */
  private final Provider<ApiAuthRequest<ResponseError>> authRequestProvider;

  private final Provider<ServerErrorFunction> serverErrorFunctionProvider;

  public FetchServers_Factory(
      Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider,
      Provider<ApiAuthRequest<ResponseError>> authRequestProvider,
      Provider<ServerErrorFunction> serverErrorFunctionProvider) {
    this.getConfigurationProvider = getConfigurationProvider;
    this.authRequestProvider = authRequestProvider;
    this.serverErrorFunctionProvider = serverErrorFunctionProvider;
  }

  @Override
  public FetchServers get() {
    // A new FetchServers is built on every call, and sharing can only come from provider scoping.
    return newInstance(getConfigurationProvider.get(), authRequestProvider.get(), serverErrorFunctionProvider.get());
  }

  public static FetchServers_Factory create(
      Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider,
      Provider<ApiAuthRequest<ResponseError>> authRequestProvider,
      Provider<ServerErrorFunction> serverErrorFunctionProvider) {
    return new FetchServers_Factory(getConfigurationProvider, authRequestProvider, serverErrorFunctionProvider);
  }

  public static FetchServers newInstance(
      GetConfiguration<VpnApiConfiguration> getConfiguration,
      ApiAuthRequest<ResponseError> authRequest,
      ServerErrorFunction serverErrorFunction) {
    return new FetchServers(getConfiguration, authRequest, serverErrorFunction);
  }
}
