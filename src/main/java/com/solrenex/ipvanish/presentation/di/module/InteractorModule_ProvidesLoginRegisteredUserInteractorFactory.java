/*
 * Supplies the interactor that logs in a user after sign-up, as a Dagger factory. The interactor
 * is built from the sign-up credentials repository and a domain login service. get() resolves the
 * repository and then the service, and passes both, with the module, to the static helper. The
 * helper calls InteractorModule.providesLoginRegisteredUserInteractor and rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.subscription.LoginRegisteredUserContract;
import com.solrenex.ipvanish.domain.repository.SignUpCredentialsRepository;
import com.solrenex.ipvanish.domain.service.login.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesLoginRegisteredUserInteractorFactory implements Factory<LoginRegisteredUserContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SignUpCredentialsRepository> signUpCredentialsRepositoryProvider;

  /**
   * LoginContract here is the domain service contract from the login service package, not the
   * application-layer LoginContract that the login interactor factory uses.
   */
  private final Provider<LoginContract.Service> loginServiceProvider;

  public InteractorModule_ProvidesLoginRegisteredUserInteractorFactory(InteractorModule module,
      Provider<SignUpCredentialsRepository> signUpCredentialsRepositoryProvider,
      Provider<LoginContract.Service> loginServiceProvider) {
    this.module = module;
    this.signUpCredentialsRepositoryProvider = signUpCredentialsRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public LoginRegisteredUserContract.Interactor get() {
    // Both providers and the module method are called again on each get(); no interactor is kept
    // here.
    return providesLoginRegisteredUserInteractor(module, signUpCredentialsRepositoryProvider.get(), loginServiceProvider.get());
  }

  public static InteractorModule_ProvidesLoginRegisteredUserInteractorFactory create(
      InteractorModule module,
      Provider<SignUpCredentialsRepository> signUpCredentialsRepositoryProvider,
      Provider<LoginContract.Service> loginServiceProvider) {
    return new InteractorModule_ProvidesLoginRegisteredUserInteractorFactory(module, signUpCredentialsRepositoryProvider, loginServiceProvider);
  }

  /**
   * Takes the repository and login service directly, so callers holding them need no providers.
   */
  public static LoginRegisteredUserContract.Interactor providesLoginRegisteredUserInteractor(
      InteractorModule instance, SignUpCredentialsRepository signUpCredentialsRepository,
      LoginContract.Service loginService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginRegisteredUserInteractor(signUpCredentialsRepository, loginService));
  }
}
