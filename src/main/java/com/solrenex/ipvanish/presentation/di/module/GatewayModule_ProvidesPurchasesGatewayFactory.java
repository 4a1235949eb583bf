/*
 * Supplies the PurchasesGateway binding from GatewayModule's no-argument providesPurchasesGateway.
 * With no provider dependencies, get() just calls the static helper with the stored module, and
 * the helper rejects a null result with NullPointerException.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.gateway.PurchasesGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GatewayModule_ProvidesPurchasesGatewayFactory implements Factory<PurchasesGateway> {
  private final GatewayModule module;

  public GatewayModule_ProvidesPurchasesGatewayFactory(GatewayModule module) {
    this.module = module;
  }

  @Override
  public PurchasesGateway get() {
    return providesPurchasesGateway(module);
  }

  /**
   * Takes only the module, matching a provider method that has no parameters.
   */
  public static GatewayModule_ProvidesPurchasesGatewayFactory create(GatewayModule module) {
    return new GatewayModule_ProvidesPurchasesGatewayFactory(module);
  }

  public static PurchasesGateway providesPurchasesGateway(GatewayModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesPurchasesGateway());
  }
}
