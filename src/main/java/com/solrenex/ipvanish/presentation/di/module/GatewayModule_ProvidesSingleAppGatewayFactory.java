/*
 * Supplies the SingleAppGateway binding from GatewayModule, built on a SingleAppOutputLocator from
 * the single-app implementation package. get() fetches the locator through outputLocatorProvider
 * and passes it, with the module, to the static providesSingleAppGateway, which calls the module
 * method and null-checks its result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.gateway.SingleAppGateway;
import com.vallazo.single_app.implementation.output.SingleAppOutputLocator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesSingleAppGatewayFactory implements Factory<SingleAppGateway> {
  private final GatewayModule module;

  /**
   * Resolved only inside get(), so constructing or creating the factory does not build the
   * locator.
   */
  private final Provider<SingleAppOutputLocator> outputLocatorProvider;

  public GatewayModule_ProvidesSingleAppGatewayFactory(GatewayModule module,
      Provider<SingleAppOutputLocator> outputLocatorProvider) {
    this.module = module;
    this.outputLocatorProvider = outputLocatorProvider;
  }

  @Override
  public SingleAppGateway get() {
    return providesSingleAppGateway(module, outputLocatorProvider.get());
  }

  public static GatewayModule_ProvidesSingleAppGatewayFactory create(GatewayModule module,
      Provider<SingleAppOutputLocator> outputLocatorProvider) {
    return new GatewayModule_ProvidesSingleAppGatewayFactory(module, outputLocatorProvider);
  }

  public static SingleAppGateway providesSingleAppGateway(GatewayModule module,
      SingleAppOutputLocator outputLocator) {
    // Throws NullPointerException rather than return a null gateway.
    return Preconditions.checkNotNullFromProvides(module.providesSingleAppGateway(outputLocator));
  }
}
