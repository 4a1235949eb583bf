/*
 * Builds VpnAuthRequestExecutorFunction objects for Dagger's graph by pairing a
 * RequestExecutorFunction with an AuthInfo. Each get() takes a value from both providers and
 * passes them to the constructor through newInstance, so whether instances are shared depends on
 * how those providers are scoped. create() only stores the providers and resolves nothing.
 */
package com.cyvano.vpn.http.api;

import com.cyvano.http.api.RequestExecutorFunction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnAuthRequestExecutorFunction_Factory implements Factory<VpnAuthRequestExecutorFunction> {
  private final Provider<RequestExecutorFunction> requestExecutorFunctionProvider;

  private final Provider<AuthInfo> authInfoProvider;

  public VpnAuthRequestExecutorFunction_Factory(
      Provider<RequestExecutorFunction> requestExecutorFunctionProvider,
      Provider<AuthInfo> authInfoProvider) {
    this.requestExecutorFunctionProvider = requestExecutorFunctionProvider;
    this.authInfoProvider = authInfoProvider;
  }

  @Override
  public VpnAuthRequestExecutorFunction get() {
    // Providers are read in constructor-argument order: the executor function first, then the auth
    // info.
    return newInstance(requestExecutorFunctionProvider.get(), authInfoProvider.get());
  }

  public static VpnAuthRequestExecutorFunction_Factory create(
      Provider<RequestExecutorFunction> requestExecutorFunctionProvider,
      Provider<AuthInfo> authInfoProvider) {
    return new VpnAuthRequestExecutorFunction_Factory(requestExecutorFunctionProvider, authInfoProvider);
  }

  public static VpnAuthRequestExecutorFunction newInstance(
      RequestExecutorFunction requestExecutorFunction, AuthInfo authInfo) {
    return new VpnAuthRequestExecutorFunction(requestExecutorFunction, authInfo);
  }
}
