/*
 * Builds a SupportTagsGateway from a GatewayModule and a provider of SupportTagsProvider. On each
 * get the tags provider is fetched first and then handed to the module's
 * provideSupportTagsGateway, whose result must be non-null. If fetching the tags provider fails,
 * the module method never runs.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.SupportTagsGateway;
import com.vallazo.application.provider.SupportTagsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvideSupportTagsGatewayFactory implements Factory<SupportTagsGateway> {
  private final GatewayModule module;

  /**
   * Held as a Provider and not as a value, so the SupportTagsProvider is resolved lazily at each
   * get, not when the factory is built.
   */
  private final Provider<SupportTagsProvider> supportTagsProvider;

  public GatewayModule_ProvideSupportTagsGatewayFactory(GatewayModule module,
      Provider<SupportTagsProvider> supportTagsProvider) {
    this.module = module;
    this.supportTagsProvider = supportTagsProvider;
  }

  @Override
  public SupportTagsGateway get() {
    // Order matters: the argument is resolved before the module is called, so a new gateway gets
    // whatever tags provider the graph yields at that moment.
    return provideSupportTagsGateway(module, supportTagsProvider.get());
  }

  public static GatewayModule_ProvideSupportTagsGatewayFactory create(GatewayModule module,
      Provider<SupportTagsProvider> supportTagsProvider) {
    return new GatewayModule_ProvideSupportTagsGatewayFactory(module, supportTagsProvider);
  }

  public static SupportTagsGateway provideSupportTagsGateway(GatewayModule instance,
      SupportTagsProvider supportTagsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportTagsGateway(supportTagsProvider));
  }
}
