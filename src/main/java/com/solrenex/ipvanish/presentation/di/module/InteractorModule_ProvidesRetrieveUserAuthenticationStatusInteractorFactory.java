/*
 * Turns InteractorModule's provider method for RetrieveUserAuthenticationStatusContract.Interactor
 * into a Dagger Factory. Its only input is a BillingCredentialsRepository. The constructor or
 * create() records the module and repository provider, and get() later resolves the repository and
 * asks the module for the interactor. The static helper performs the module call and the null
 * check for both paths.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.auth.RetrieveUserAuthenticationStatusContract;
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveUserAuthenticationStatusInteractorFactory implements Factory<RetrieveUserAuthenticationStatusContract.Interactor> {
  private final InteractorModule module;

  private final Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider;

  public InteractorModule_ProvidesRetrieveUserAuthenticationStatusInteractorFactory(
      InteractorModule module,
      Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider) {
    this.module = module;
    this.billingCredentialsRepositoryProvider = billingCredentialsRepositoryProvider;
  }

  @Override
  public RetrieveUserAuthenticationStatusContract.Interactor get() {
    // A fresh repository lookup and module call happen on every invocation, since no result is
    // stored in this factory.
    return providesRetrieveUserAuthenticationStatusInteractor(module, billingCredentialsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveUserAuthenticationStatusInteractorFactory create(
      InteractorModule module,
      Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider) {
    // Equivalent to calling the constructor; it only captures the two arguments and does no
    // resolution yet.
    return new InteractorModule_ProvidesRetrieveUserAuthenticationStatusInteractorFactory(module, billingCredentialsRepositoryProvider);
  }

  public static RetrieveUserAuthenticationStatusContract.Interactor providesRetrieveUserAuthenticationStatusInteractor(
      InteractorModule instance, BillingCredentialsRepository billingCredentialsRepository) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException, so consumers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveUserAuthenticationStatusInteractor(billingCredentialsRepository));
  }
}
