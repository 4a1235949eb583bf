/*
 * Builds an AppProviderGateway from a SplitTunnelProvider. On each get() the SplitTunnelProvider
 * is resolved first and then passed to the GatewayModule's providesAppProviderGateway, and the
 * result is checked for null before it is returned. No instance is kept between calls, so every
 * get() runs the module method again.
 */
package com.vallazo.single_app.presentation.di.module;

import com.vallazo.single_app.interactor.data.gateway.AppProviderGateway;
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesAppProviderGatewayFactory implements Factory<AppProviderGateway> {
  private final GatewayModule module;

  /**
   * Held as a Provider rather than an instance, so the SplitTunnelProvider is only resolved once
   * get() runs, not when the factory is built.
   */
  private final Provider<SplitTunnelProvider> splitTunnelProvider;

  public GatewayModule_ProvidesAppProviderGatewayFactory(GatewayModule module,
      Provider<SplitTunnelProvider> splitTunnelProvider) {
    this.module = module;
    this.splitTunnelProvider = splitTunnelProvider;
  }

  @Override
  public AppProviderGateway get() {
    return providesAppProviderGateway(module, splitTunnelProvider.get());
  }

  public static GatewayModule_ProvidesAppProviderGatewayFactory create(GatewayModule module,
      Provider<SplitTunnelProvider> splitTunnelProvider) {
    return new GatewayModule_ProvidesAppProviderGatewayFactory(module, splitTunnelProvider);
  }

  public static AppProviderGateway providesAppProviderGateway(GatewayModule instance,
      SplitTunnelProvider splitTunnelProvider) {
    // The static form lets callers supply the SplitTunnelProvider themselves. A null from the
    // module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAppProviderGateway(splitTunnelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
