/*
 * Supplies the account-details interactor from a single account gateway provider and the module
 * instance. get resolves the gateway and passes it to the static helper, which calls the module
 * and null-checks its result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.account.RetrieveAccountDetailsContract;
import com.solrenex.ipvanish.domain.gateway.AccountGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveAccountDetailsInteractorFactory implements Factory<RetrieveAccountDetailsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AccountGateway> accountGatewayProvider;

  public InteractorModule_ProvidesRetrieveAccountDetailsInteractorFactory(InteractorModule module,
      Provider<AccountGateway> accountGatewayProvider) {
    this.module = module;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public RetrieveAccountDetailsContract.Interactor get() {
    // The gateway is looked up at call time, not when the factory is built, so building the
    // factory does not yet resolve the gateway.
    return providesRetrieveAccountDetailsInteractor(module, accountGatewayProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveAccountDetailsInteractorFactory create(
      InteractorModule module, Provider<AccountGateway> accountGatewayProvider) {
    return new InteractorModule_ProvidesRetrieveAccountDetailsInteractorFactory(module, accountGatewayProvider);
  }

  public static RetrieveAccountDetailsContract.Interactor providesRetrieveAccountDetailsInteractor(
      InteractorModule instance, AccountGateway accountGateway) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveAccountDetailsInteractor(accountGateway));
  }
}
