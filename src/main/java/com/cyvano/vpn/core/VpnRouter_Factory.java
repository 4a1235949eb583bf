/*
 * Builds VpnRouter objects for Dagger from five providers: a Context, a VpnStatusManager, a
 * VpnConnectionFactory, a ServerToPopJoinFunction and a VpnGeoManager. create() stores the
 * providers, get() pulls one value from each and passes them to newInstance(), and newInstance()
 * calls the constructor directly. No instance is kept here, so every get() call constructs a new
 * VpnRouter, and any sharing has to come from outside this class.
 */
package com.cyvano.vpn.core;

import android.content.Context;

import com.cyvano.vpn.core.connection.VpnConnectionFactory;
import com.cyvano.vpn.core.connection.VpnGeoManager;
import com.cyvano.vpn.http.interactor.function.ServerToPopJoinFunction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnRouter_Factory implements Factory<VpnRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<VpnStatusManager> vpnStatusManagerProvider;

  private final Provider<VpnConnectionFactory> vpnConnectionFactoryProvider;

  private final Provider<ServerToPopJoinFunction> serverToPopJoinFunctionProvider;

  private final Provider<VpnGeoManager> vpnGeoManagerProvider;

  public VpnRouter_Factory(Provider<Context> contextProvider,
      Provider<VpnStatusManager> vpnStatusManagerProvider,
      Provider<VpnConnectionFactory> vpnConnectionFactoryProvider,
      Provider<ServerToPopJoinFunction> serverToPopJoinFunctionProvider,
      Provider<VpnGeoManager> vpnGeoManagerProvider) {
    this.contextProvider = contextProvider;
    this.vpnStatusManagerProvider = vpnStatusManagerProvider;
    this.vpnConnectionFactoryProvider = vpnConnectionFactoryProvider;
    this.serverToPopJoinFunctionProvider = serverToPopJoinFunctionProvider;
    this.vpnGeoManagerProvider = vpnGeoManagerProvider;
  }

  @Override
  public VpnRouter get() {
    // Each provider is queried once per call, in constructor argument order, so a provider that
    // creates objects yields fresh dependencies for every router.
    return newInstance(contextProvider.get(), vpnStatusManagerProvider.get(), vpnConnectionFactoryProvider.get(), serverToPopJoinFunctionProvider.get(), vpnGeoManagerProvider.get());
  }

  public static VpnRouter_Factory create(Provider<Context> contextProvider,
      Provider<VpnStatusManager> vpnStatusManagerProvider,
      Provider<VpnConnectionFactory> vpnConnectionFactoryProvider,
      Provider<ServerToPopJoinFunction> serverToPopJoinFunctionProvider,
      Provider<VpnGeoManager> vpnGeoManagerProvider) {
    return new VpnRouter_Factory(contextProvider, vpnStatusManagerProvider, vpnConnectionFactoryProvider, serverToPopJoinFunctionProvider, vpnGeoManagerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the five
   * dependencies.
   */
  public static VpnRouter newInstance(Context context, VpnStatusManager vpnStatusManager,
      VpnConnectionFactory vpnConnectionFactory,
      ServerToPopJoinFunction serverToPopJoinFunction, VpnGeoManager vpnGeoManager) {
    return new VpnRouter(context, vpnStatusManager, vpnConnectionFactory, serverToPopJoinFunction, vpnGeoManager);
  }
}
