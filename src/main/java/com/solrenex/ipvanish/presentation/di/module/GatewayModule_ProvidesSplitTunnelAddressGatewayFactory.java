/*
 * Supplies the SplitTunnelAddressGateway binding, a data-layer type, from GatewayModule's
 * parameterless providesSplitTunnelAddressGateway. get() forwards the stored module to the static
 * helper, which calls the module method and throws NullPointerException if it returns null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.data.gateway.tunneling.SplitTunnelAddressGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GatewayModule_ProvidesSplitTunnelAddressGatewayFactory implements Factory<SplitTunnelAddressGateway> {
  private final GatewayModule module;

  /**
   * Stores only the module; with no dependencies there is nothing to resolve before get().
   */
  public GatewayModule_ProvidesSplitTunnelAddressGatewayFactory(GatewayModule module) {
    this.module = module;
  }

  @Override
  public SplitTunnelAddressGateway get() {
    return providesSplitTunnelAddressGateway(module);
  }

  public static GatewayModule_ProvidesSplitTunnelAddressGatewayFactory create(
      GatewayModule module) {
    return new GatewayModule_ProvidesSplitTunnelAddressGatewayFactory(module);
  }

  public static SplitTunnelAddressGateway providesSplitTunnelAddressGateway(GatewayModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesSplitTunnelAddressGateway());
  }
}
