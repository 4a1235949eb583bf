/*
 * Builds a PhoneSupportGateway from a PhoneSupportProvider. On each get the provider is fetched
 * and passed to GatewayModule.providesPhoneSupportGateway, whose result goes through
 * Preconditions.checkNotNullFromProvides so that null throws. The constructor and create only keep
 * references and make no lookups.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.PhoneSupportGateway;
import com.vallazo.application.provider.PhoneSupportProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesPhoneSupportGatewayFactory implements Factory<PhoneSupportGateway> {
  private final GatewayModule module;

  private final Provider<PhoneSupportProvider> phoneSupportProvider;

  public GatewayModule_ProvidesPhoneSupportGatewayFactory(GatewayModule module,
      Provider<PhoneSupportProvider> phoneSupportProvider) {
    this.module = module;
    this.phoneSupportProvider = phoneSupportProvider;
  }

  @Override
  public PhoneSupportGateway get() {
    // Resolving the argument first means a failure in the phone support provider surfaces here and
    // the module method is never entered.
    return providesPhoneSupportGateway(module, phoneSupportProvider.get());
  }

  public static GatewayModule_ProvidesPhoneSupportGatewayFactory create(GatewayModule module,
      Provider<PhoneSupportProvider> phoneSupportProvider) {
    return new GatewayModule_ProvidesPhoneSupportGatewayFactory(module, phoneSupportProvider);
  }

  public static PhoneSupportGateway providesPhoneSupportGateway(GatewayModule instance,
      PhoneSupportProvider phoneSupportProvider) {
    // Takes a resolved PhoneSupportProvider, so callers holding one can build the gateway without
    // a Provider wrapper.
    return Preconditions.checkNotNullFromProvides(instance.providesPhoneSupportGateway(phoneSupportProvider));
  }
}
