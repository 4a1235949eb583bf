/*
 * Exposes the module's PingGateway binding as a Dagger Factory; the binding has no dependencies,
 * so get simply forwards to the module each time.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.gateway.PingGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GatewayModule_ProvidesVpnPingFactory implements Factory<PingGateway> {
  private final GatewayModule module;

  public GatewayModule_ProvidesVpnPingFactory(GatewayModule module) {
    this.module = module;
  }

  @Override
  public PingGateway get() {
    return providesVpnPing(module);
  }

  public static GatewayModule_ProvidesVpnPingFactory create(GatewayModule module) {
    return new GatewayModule_ProvidesVpnPingFactory(module);
  }

  public static PingGateway providesVpnPing(GatewayModule instance) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnPing());
  }
}
