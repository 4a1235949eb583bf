/*
 * Supplies a UserConfigurationGateway by first resolving a UserConfigurationProvider from its
 * Provider, then passing it to the gateway module's providesUserConfigurationGateway method. The
 * factory keeps only the module and the Provider and stores no built objects, so each get()
 * resolves the dependency and calls the module again.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.UserConfigurationGateway;
import com.vallazo.application.provider.UserConfigurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesUserConfigurationGatewayFactory implements Factory<UserConfigurationGateway> {
  private final GatewayModule module;

  private final Provider<UserConfigurationProvider> userConfigurationProvider;

  public GatewayModule_ProvidesUserConfigurationGatewayFactory(GatewayModule module,
      Provider<UserConfigurationProvider> userConfigurationProvider) {
    this.module = module;
    this.userConfigurationProvider = userConfigurationProvider;
  }

  @Override
  public UserConfigurationGateway get() {
    // The provider is queried here on every call, so the scope of its binding decides whether the
    // same UserConfigurationProvider is reused.
    return providesUserConfigurationGateway(module, userConfigurationProvider.get());
  }

  public static GatewayModule_ProvidesUserConfigurationGatewayFactory create(GatewayModule module,
      Provider<UserConfigurationProvider> userConfigurationProvider) {
    return new GatewayModule_ProvidesUserConfigurationGatewayFactory(module, userConfigurationProvider);
  }

  public static UserConfigurationGateway providesUserConfigurationGateway(GatewayModule instance,
      UserConfigurationProvider userConfigurationProvider) {
    // A null return from the module method ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesUserConfigurationGateway(userConfigurationProvider));
  }
}
