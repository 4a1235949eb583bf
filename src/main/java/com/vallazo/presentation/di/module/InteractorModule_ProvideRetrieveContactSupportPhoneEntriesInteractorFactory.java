/*
 * Provides the RetrieveContactSupportPhoneEntriesContract interactor by passing a
 * ContactSupportGateway, resolved on demand from gatewayProvider, to the interactor module's
 * provideRetrieveContactSupportPhoneEntriesInteractor method. The static create() and the
 * constructor produce the same factory. The static provide method runs the same build for a caller
 * that already holds a gateway.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.ContactSupportGateway;
import com.vallazo.application.interactor.support.RetrieveContactSupportPhoneEntriesContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvideRetrieveContactSupportPhoneEntriesInteractorFactory implements Factory<RetrieveContactSupportPhoneEntriesContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ContactSupportGateway> gatewayProvider;

  public InteractorModule_ProvideRetrieveContactSupportPhoneEntriesInteractorFactory(
      InteractorModule module, Provider<ContactSupportGateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public RetrieveContactSupportPhoneEntriesContract.Interactor get() {
    // A fresh gateway lookup and module call happen on every get(), since the factory keeps no
    // instance of its own.
    return provideRetrieveContactSupportPhoneEntriesInteractor(module, gatewayProvider.get());
  }

  public static InteractorModule_ProvideRetrieveContactSupportPhoneEntriesInteractorFactory create(
      InteractorModule module, Provider<ContactSupportGateway> gatewayProvider) {
    return new InteractorModule_ProvideRetrieveContactSupportPhoneEntriesInteractorFactory(module, gatewayProvider);
  }

  public static RetrieveContactSupportPhoneEntriesContract.Interactor provideRetrieveContactSupportPhoneEntriesInteractor(
      InteractorModule instance, ContactSupportGateway gateway) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveContactSupportPhoneEntriesInteractor(gateway));
  }
}
