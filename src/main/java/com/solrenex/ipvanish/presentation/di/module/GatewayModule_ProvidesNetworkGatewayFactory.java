/*
 * Supplies the NetworkGateway binding from GatewayModule, built on Android's ConnectivityManager.
 * get() takes the ConnectivityManager from connectivityManagerProvider and passes it to the static
 * providesNetworkGateway, which calls the module and null-checks the gateway it returns.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.net.ConnectivityManager;

import com.solrenex.ipvanish.domain.gateway.NetworkGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesNetworkGatewayFactory implements Factory<NetworkGateway> {
  private final GatewayModule module;

  /**
   * The ConnectivityManager comes from another binding through this provider and is resolved on
   * each get() call, not at construction.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public GatewayModule_ProvidesNetworkGatewayFactory(GatewayModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkGateway get() {
    return providesNetworkGateway(module, connectivityManagerProvider.get());
  }

  public static GatewayModule_ProvidesNetworkGatewayFactory create(GatewayModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new GatewayModule_ProvidesNetworkGatewayFactory(module, connectivityManagerProvider);
  }

  public static NetworkGateway providesNetworkGateway(GatewayModule module,
      ConnectivityManager connectivityManager) {
    // A null gateway from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesNetworkGateway(connectivityManager));
  }
}
