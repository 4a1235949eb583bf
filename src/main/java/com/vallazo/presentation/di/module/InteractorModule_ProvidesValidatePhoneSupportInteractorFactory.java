/*
 * Supplies the ValidatePhoneSupportContract interactor by passing a PhoneSupportGateway, resolved
 * from phoneSupportGatewayProvider, to the interactor module's
 * providesValidatePhoneSupportInteractor method. create() and the public constructor build
 * identical factories that keep only the module and that Provider.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.PhoneSupportGateway;
import com.vallazo.application.interactor.ValidatePhoneSupportContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesValidatePhoneSupportInteractorFactory implements Factory<ValidatePhoneSupportContract.Interactor> {
  private final InteractorModule module;

  private final Provider<PhoneSupportGateway> phoneSupportGatewayProvider;

  public InteractorModule_ProvidesValidatePhoneSupportInteractorFactory(InteractorModule module,
      Provider<PhoneSupportGateway> phoneSupportGatewayProvider) {
    this.module = module;
    this.phoneSupportGatewayProvider = phoneSupportGatewayProvider;
  }

  @Override
  public ValidatePhoneSupportContract.Interactor get() {
    // Each get() resolves the gateway anew and calls the module again. The factory itself caches
    // nothing.
    return providesValidatePhoneSupportInteractor(module, phoneSupportGatewayProvider.get());
  }

  public static InteractorModule_ProvidesValidatePhoneSupportInteractorFactory create(
      InteractorModule module, Provider<PhoneSupportGateway> phoneSupportGatewayProvider) {
    return new InteractorModule_ProvidesValidatePhoneSupportInteractorFactory(module, phoneSupportGatewayProvider);
  }

  public static ValidatePhoneSupportContract.Interactor providesValidatePhoneSupportInteractor(
      InteractorModule instance, PhoneSupportGateway phoneSupportGateway) {
    // A null from the module is turned into a NullPointerException, so no null interactor reaches
    // its consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesValidatePhoneSupportInteractor(phoneSupportGateway));
  }
}
