/*
 * Provides RefreshTokenContract.Interactor to the Dagger graph from a LoginGateway and a
 * BillingCredentialsRepository. get resolves the login gateway and then the repository from their
 * providers and delegates to InteractorModule.providesRefreshTokenInteractor via a static method
 * that rejects null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.main.RefreshTokenContract;
import com.solrenex.ipvanish.domain.gateway.LoginGateway;
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesRefreshTokenInteractorFactory implements Factory<RefreshTokenContract.Interactor> {
  private final InteractorModule module;

  // Requested anew on every get; whether that yields a shared gateway depends on how the gateway's
  // own binding is scoped.
  private final Provider<LoginGateway> loginGatewayProvider;

  private final Provider<BillingCredentialsRepository> billingCredentialRepositoryProvider;

  public InteractorModule_ProvidesRefreshTokenInteractorFactory(InteractorModule module,
      Provider<LoginGateway> loginGatewayProvider,
      Provider<BillingCredentialsRepository> billingCredentialRepositoryProvider) {
    this.module = module;
    this.loginGatewayProvider = loginGatewayProvider;
    this.billingCredentialRepositoryProvider = billingCredentialRepositoryProvider;
  }

  @Override
  public RefreshTokenContract.Interactor get() {
    // The login gateway is resolved before the billing repository, because arguments are evaluated
    // left to right.
    return providesRefreshTokenInteractor(module, loginGatewayProvider.get(), billingCredentialRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesRefreshTokenInteractorFactory create(
      InteractorModule module, Provider<LoginGateway> loginGatewayProvider,
      Provider<BillingCredentialsRepository> billingCredentialRepositoryProvider) {
    return new InteractorModule_ProvidesRefreshTokenInteractorFactory(module, loginGatewayProvider, billingCredentialRepositoryProvider);
  }

  public static RefreshTokenContract.Interactor providesRefreshTokenInteractor(
      InteractorModule module, LoginGateway loginGateway,
      BillingCredentialsRepository billingCredentialRepository) {
    // If the module returns null, a NullPointerException is thrown here; otherwise the interactor
    // goes back to the caller unchanged.
    return Preconditions.checkNotNullFromProvides(module.providesRefreshTokenInteractor(loginGateway, billingCredentialRepository));
  }
}
