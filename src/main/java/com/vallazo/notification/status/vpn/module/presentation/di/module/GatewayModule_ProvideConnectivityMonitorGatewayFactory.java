/*
 * Builds a ConnectivityMonitorGateway by pulling a ConnectivityManager from an injected Provider
 * and passing it to GatewayModule.provideConnectivityMonitorGateway. The manager is fetched inside
 * get(), not at construction, so each get() calls the provider again and then asks the module for
 * a non-null gateway.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import android.net.ConnectivityManager;

import com.vallazo.notification.status.vpn.module.domain.gateway.ConnectivityMonitorGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideConnectivityMonitorGatewayFactory
    implements Factory<ConnectivityMonitorGateway> {
  private final GatewayModule module;

  /**
   * Kept as a Provider so the manager is resolved only when get() runs.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public GatewayModule_ProvideConnectivityMonitorGatewayFactory(GatewayModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityMonitorGateway get() {
    return provideConnectivityMonitorGateway(module, connectivityManagerProvider.get());
  }

  public static GatewayModule_ProvideConnectivityMonitorGatewayFactory create(GatewayModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new GatewayModule_ProvideConnectivityMonitorGatewayFactory(module, connectivityManagerProvider);
  }

  public static ConnectivityMonitorGateway provideConnectivityMonitorGateway(
      GatewayModule instance, ConnectivityManager connectivityManager) {
    // The manager argument itself is not null-checked here; only the module's return value is,
    // throwing NullPointerException if it is null.
    return Preconditions.checkNotNull(instance.provideConnectivityMonitorGateway(connectivityManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
