/*
 * Builds a ContactSupportGateway by fetching a ContactSupportProvider on each get and passing it
 * to GatewayModule.providesContactSupportGateway. The returned gateway goes through
 * Preconditions.checkNotNullFromProvides, so a null from the module throws. create and the
 * constructor only store the module and the provider.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.ContactSupportGateway;
import com.vallazo.application.provider.ContactSupportProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesContactSupportGatewayFactory implements Factory<ContactSupportGateway> {
  private final GatewayModule module;

  private final Provider<ContactSupportProvider> contactSupportProvider;

  public GatewayModule_ProvidesContactSupportGatewayFactory(GatewayModule module,
      Provider<ContactSupportProvider> contactSupportProvider) {
    this.module = module;
    this.contactSupportProvider = contactSupportProvider;
  }

  @Override
  public ContactSupportGateway get() {
    // The provider is resolved before the module method is called; an exception from it means no
    // gateway is built.
    return providesContactSupportGateway(module, contactSupportProvider.get());
  }

  public static GatewayModule_ProvidesContactSupportGatewayFactory create(GatewayModule module,
      Provider<ContactSupportProvider> contactSupportProvider) {
    return new GatewayModule_ProvidesContactSupportGatewayFactory(module, contactSupportProvider);
  }

  public static ContactSupportGateway providesContactSupportGateway(GatewayModule instance,
      ContactSupportProvider contactSupportProvider) {
    // The static form takes an already resolved ContactSupportProvider, so a caller can supply its
    // own without going through a Provider.
    return Preconditions.checkNotNullFromProvides(instance.providesContactSupportGateway(contactSupportProvider));
  }
}
