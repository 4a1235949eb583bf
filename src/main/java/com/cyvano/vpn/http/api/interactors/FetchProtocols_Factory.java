/*
 * Produces FetchProtocols objects for Dagger from three providers: a getter for the VPN API
 * configuration, an authenticated request typed with ResponseError, and a ProtocolErrorFunction.
 * get() asks each provider for a value in that order and hands the results to newInstance, which
 * calls the FetchProtocols constructor. create() only wraps the providers, so nothing is resolved
 * until get() runs.
 */
package com.cyvano.vpn.http.api.interactors;

import com.cyvano.http.api.ApiAuthRequest;
import com.cyvano.http.api.GetConfiguration;
import com.cyvano.vpn.http.api.VpnApiConfiguration;
import com.cyvano.vpn.http.api.error.ProtocolErrorFunction;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchProtocols_Factory implements Factory<FetchProtocols> {
  /**
   * Holding the Provider rather than a value means configuration is looked up on every get(), and
   * the graph's scoping decides whether it is shared.
   */
  private final Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider;

  private final Provider<ApiAuthRequest<ResponseError>> authRequestProvider;

  private final Provider<ProtocolErrorFunction> protocolErrorFunctionProvider;

  public FetchProtocols_Factory(
      Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider,
      Provider<ApiAuthRequest<ResponseError>> authRequestProvider,
      Provider<ProtocolErrorFunction> protocolErrorFunctionProvider) {
    this.getConfigurationProvider = getConfigurationProvider;
    this.authRequestProvider = authRequestProvider;
    this.protocolErrorFunctionProvider = protocolErrorFunctionProvider;
  }

  @Override
  public FetchProtocols get() {
    // newInstance can also be called directly with ready-made dependencies, bypassing the
    // providers.
    return newInstance(getConfigurationProvider.get(), authRequestProvider.get(), protocolErrorFunctionProvider.get());
  }

  public static FetchProtocols_Factory create(
      Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider,
      Provider<ApiAuthRequest<ResponseError>> authRequestProvider,
      Provider<ProtocolErrorFunction> protocolErrorFunctionProvider) {
    return new FetchProtocols_Factory(getConfigurationProvider, authRequestProvider, protocolErrorFunctionProvider);
  }

  public static FetchProtocols newInstance(
      GetConfiguration<VpnApiConfiguration> getConfiguration,
      ApiAuthRequest<ResponseError> authRequest,
      ProtocolErrorFunction protocolErrorFunction) {
    return new FetchProtocols(getConfiguration, authRequest, protocolErrorFunction);
  }
}
