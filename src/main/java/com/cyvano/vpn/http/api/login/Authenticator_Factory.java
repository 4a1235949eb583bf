/*
 * Builds an Authenticator for Dagger from four collaborators: the login request manager and the
 * login, account-update and logout update functions. The factory holds one Provider for each
 * collaborator and resolves all four on every get() call, so a new Authenticator is made each time
 * unless the surrounding component caches it. create() only wraps the providers. newInstance() is
 * the direct path that takes ready objects and calls the constructor with no provider lookup.
 */
package com.cyvano.vpn.http.api.login;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory to create {@link Authenticator}
 */
public final class Authenticator_Factory implements Factory<Authenticator> {
  private final Provider<LoginRequestManager> loginRequestManagerProvider;

  private final Provider<LoginUpdateFunction> loginUpdateFunctionProvider;

  private final Provider<AccountUpdateFunction> accountUpdateFunctionProvider;

  private final Provider<LogoutUpdateFunction> logoutUpdateFunctionProvider;

  public Authenticator_Factory(Provider<LoginRequestManager> loginRequestManagerProvider,
      Provider<LoginUpdateFunction> loginUpdateFunctionProvider,
      Provider<AccountUpdateFunction> accountUpdateFunctionProvider,
      Provider<LogoutUpdateFunction> logoutUpdateFunctionProvider) {

    this.loginRequestManagerProvider = loginRequestManagerProvider;
    this.loginUpdateFunctionProvider = loginUpdateFunctionProvider;
    this.accountUpdateFunctionProvider = accountUpdateFunctionProvider;
    this.logoutUpdateFunctionProvider = logoutUpdateFunctionProvider;
  }

  @Override
  public Authenticator get() {
    // The providers are resolved left to right in constructor-parameter order, so any side effects
    // of building the dependencies happen in that order; a provider that throws stops construction
    // before the later ones are called.
    return newInstance(loginRequestManagerProvider.get(), loginUpdateFunctionProvider.get(),
        accountUpdateFunctionProvider.get(), logoutUpdateFunctionProvider.get());
  }

  public static Authenticator_Factory create(Provider<LoginRequestManager> loginRequestManagerProvider,
      Provider<LoginUpdateFunction> loginUpdateFunctionProvider,
      Provider<AccountUpdateFunction> accountUpdateFunctionProvider,
      Provider<LogoutUpdateFunction> logoutUpdateFunctionProvider) {
    return new Authenticator_Factory(loginRequestManagerProvider, loginUpdateFunctionProvider,
        accountUpdateFunctionProvider, logoutUpdateFunctionProvider);
  }

  public static Authenticator newInstance(LoginRequestManager loginRequestManager, LoginUpdateFunction loginUpdateFunction,
      AccountUpdateFunction accountUpdateFunction, LogoutUpdateFunction logoutUpdateFunction) {
    // The argument order must match the Authenticator constructor exactly, because the two
    // update-function parameters are of different types while the call passes them by position.
    return new Authenticator(loginRequestManager, loginUpdateFunction, accountUpdateFunction, logoutUpdateFunction);
  }
}
