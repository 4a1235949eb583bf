/*
 * Supplies the SplitTunnelingGateway binding from GatewayModule's
 * providesOutputSplitTunnelingGateway, which takes a SplitTunnelOutputLocator. get() fetches the
 * locator from splitTunnelOutputLocatorProvider and hands it, with the module, to the static
 * helper, which calls the module and null-checks the gateway. Nothing is cached, so each get()
 * asks both the provider and the module again.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.gateway.SplitTunnelingGateway;
import com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesOutputSplitTunnelingGatewayFactory implements Factory<SplitTunnelingGateway> {
  private final GatewayModule module;

  /**
   * The locator type comes from the split-tunnel implementation package and is looked up only when
   * get() runs.
   */
  private final Provider<SplitTunnelOutputLocator> splitTunnelOutputLocatorProvider;

  public GatewayModule_ProvidesOutputSplitTunnelingGatewayFactory(GatewayModule module,
      Provider<SplitTunnelOutputLocator> splitTunnelOutputLocatorProvider) {
    this.module = module;
    this.splitTunnelOutputLocatorProvider = splitTunnelOutputLocatorProvider;
  }

  @Override
  public SplitTunnelingGateway get() {
    return providesOutputSplitTunnelingGateway(module, splitTunnelOutputLocatorProvider.get());
  }

  public static GatewayModule_ProvidesOutputSplitTunnelingGatewayFactory create(
      GatewayModule module, Provider<SplitTunnelOutputLocator> splitTunnelOutputLocatorProvider) {
    return new GatewayModule_ProvidesOutputSplitTunnelingGatewayFactory(module, splitTunnelOutputLocatorProvider);
  }

  public static SplitTunnelingGateway providesOutputSplitTunnelingGateway(
      GatewayModule module, SplitTunnelOutputLocator splitTunnelOutputLocator) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesOutputSplitTunnelingGateway(splitTunnelOutputLocator));
  }
}
