/*
 * Lets Dagger build a RetrieveSubscriptionsContract.Interactor by handing a PurchasesGateway,
 * taken from an injected provider, to the matching InteractorModule method. Construction or
 * create() only stores the module and the provider. All the work happens in get(), which delegates
 * to the static method so the module call and the null check sit in one place.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.subscription.RetrieveSubscriptionsContract;
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveSubscriptionsInteractorFactory implements Factory<RetrieveSubscriptionsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<PurchasesGateway> purchasesGatewayProvider;

  public InteractorModule_ProvidesRetrieveSubscriptionsInteractorFactory(InteractorModule module,
      Provider<PurchasesGateway> purchasesGatewayProvider) {
    this.module = module;
    this.purchasesGatewayProvider = purchasesGatewayProvider;
  }

  @Override
  public RetrieveSubscriptionsContract.Interactor get() {
    // The gateway provider is queried again on every call, and this factory keeps no instance, so
    // repeated calls may return distinct interactors.
    return providesRetrieveSubscriptionsInteractor(module, purchasesGatewayProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveSubscriptionsInteractorFactory create(
      InteractorModule module, Provider<PurchasesGateway> purchasesGatewayProvider) {
    return new InteractorModule_ProvidesRetrieveSubscriptionsInteractorFactory(module, purchasesGatewayProvider);
  }

  public static RetrieveSubscriptionsContract.Interactor providesRetrieveSubscriptionsInteractor(
      InteractorModule instance, PurchasesGateway purchasesGateway) {
    // Any null returned by the module method fails here with a NullPointerException instead of
    // being handed to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveSubscriptionsInteractor(purchasesGateway));
  }
}
