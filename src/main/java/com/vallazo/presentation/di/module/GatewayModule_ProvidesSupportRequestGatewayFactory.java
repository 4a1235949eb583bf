/*
 * Supplies a SupportRequestGateway to the Dagger graph by calling the gateway module's no-argument
 * providesSupportRequestGateway method. get() delegates to the static helper, which can also be
 * called directly with any module instance.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.SupportRequestGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GatewayModule_ProvidesSupportRequestGatewayFactory implements Factory<SupportRequestGateway> {
  private final GatewayModule module;

  public GatewayModule_ProvidesSupportRequestGatewayFactory(GatewayModule module) {
    this.module = module;
  }

  @Override
  public SupportRequestGateway get() {
    return providesSupportRequestGateway(module);
  }

  public static GatewayModule_ProvidesSupportRequestGatewayFactory create(GatewayModule module) {
    return new GatewayModule_ProvidesSupportRequestGatewayFactory(module);
  }

  public static SupportRequestGateway providesSupportRequestGateway(GatewayModule instance) {
    // Rejects a null result from the module with a NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportRequestGateway());
  }
}
