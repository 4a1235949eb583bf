/*
 * Builds a HeaderGateway by resolving a HeaderProvider on each get and passing it to
 * GatewayModule.providesHeaderGateway. The result is checked and a null from the module throws.
 * The module and the provider are the factory's only state, both set at construction.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.HeaderGateway;
import com.vallazo.application.provider.HeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesHeaderGatewayFactory implements Factory<HeaderGateway> {
  private final GatewayModule module;

  private final Provider<HeaderProvider> headerProvider;

  public GatewayModule_ProvidesHeaderGatewayFactory(GatewayModule module,
      Provider<HeaderProvider> headerProvider) {
    this.module = module;
    this.headerProvider = headerProvider;
  }

  @Override
  public HeaderGateway get() {
    // The header provider is looked up on every call, before the module runs, so each gateway is
    // wired to the current provider.
    return providesHeaderGateway(module, headerProvider.get());
  }

  public static GatewayModule_ProvidesHeaderGatewayFactory create(GatewayModule module,
      Provider<HeaderProvider> headerProvider) {
    return new GatewayModule_ProvidesHeaderGatewayFactory(module, headerProvider);
  }

  public static HeaderGateway providesHeaderGateway(GatewayModule instance,
      HeaderProvider headerProvider) {
    // The same static method backs get, so direct callers get the identical null check.
    return Preconditions.checkNotNullFromProvides(instance.providesHeaderGateway(headerProvider));
  }
}
