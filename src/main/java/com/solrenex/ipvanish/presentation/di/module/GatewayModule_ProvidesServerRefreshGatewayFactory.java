/*
 * Supplies the ServerRefreshGateway binding from GatewayModule, built from the Android
 * Application. get() takes the Application from applicationProvider and passes it to the static
 * providesServerRefreshGateway. That helper invokes the module and throws NullPointerException if
 * the module yields null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import com.solrenex.ipvanish.domain.gateway.workers.ServerRefreshGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesServerRefreshGatewayFactory implements Factory<ServerRefreshGateway> {
  private final GatewayModule module;

  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesServerRefreshGatewayFactory(GatewayModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServerRefreshGateway get() {
    // Each call reaches the module again; any reuse of the gateway depends on scoping outside this
    // factory.
    return providesServerRefreshGateway(module, applicationProvider.get());
  }

  public static GatewayModule_ProvidesServerRefreshGatewayFactory create(GatewayModule module,
      Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesServerRefreshGatewayFactory(module, applicationProvider);
  }

  public static ServerRefreshGateway providesServerRefreshGateway(GatewayModule module,
      Application application) {
    return Preconditions.checkNotNullFromProvides(module.providesServerRefreshGateway(application));
  }
}
