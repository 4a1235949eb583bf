/*
 * Builds a RetrieveValidUserEmailContract.Interactor for Dagger from two dependencies, an
 * AccountGateway and a BillingCredentialsRepository, each resolved through its own provider. The
 * module and both providers are stored at construction and read on every get(). The static helper
 * then passes the resolved pair to InteractorModule in the same order and rejects a null
 * interactor.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.account.RetrieveValidUserEmailContract;
import com.solrenex.ipvanish.domain.gateway.AccountGateway;
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveValidUserEmailInteractorFactory implements Factory<RetrieveValidUserEmailContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AccountGateway> accountGatewayProvider;

  private final Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider;

  public InteractorModule_ProvidesRetrieveValidUserEmailInteractorFactory(InteractorModule module,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider) {
    this.module = module;
    this.accountGatewayProvider = accountGatewayProvider;
    this.billingCredentialsRepositoryProvider = billingCredentialsRepositoryProvider;
  }

  @Override
  public RetrieveValidUserEmailContract.Interactor get() {
    // Java evaluates arguments left to right, so the account gateway provider is resolved before
    // the billing credentials provider. If the first throws, the second is never queried. Both are
    // resolved anew on each call.
    return providesRetrieveValidUserEmailInteractor(module, accountGatewayProvider.get(), billingCredentialsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveValidUserEmailInteractorFactory create(
      InteractorModule module, Provider<AccountGateway> accountGatewayProvider,
      Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider) {
    // Keep the argument order identical to the constructor's: swapping the two providers would not
    // compile, because their types differ, but adding a third dependency must preserve positions
    // in both.
    return new InteractorModule_ProvidesRetrieveValidUserEmailInteractorFactory(module, accountGatewayProvider, billingCredentialsRepositoryProvider);
  }

  public static RetrieveValidUserEmailContract.Interactor providesRetrieveValidUserEmailInteractor(
      InteractorModule instance, AccountGateway accountGateway,
      BillingCredentialsRepository billingCredentialsRepository) {
    // The module receives the gateway first and the repository second. A null interactor from it
    // fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveValidUserEmailInteractor(accountGateway, billingCredentialsRepository));
  }
}
