/*
 * Builds an AccountUpdateFunction for Dagger from an AuthInfo and an AccountInfo. Each get() call
 * draws a fresh value from both providers and passes them to newInstance, so whether instances are
 * shared depends only on how those providers are scoped. create() only stores the providers, and
 * newInstance() calls the constructor directly, so callers outside the graph can use it with
 * hand-made arguments.
 */
package com.cyvano.vpn.http.api.login;

import com.cyvano.vpn.http.api.AccountInfo;
import com.cyvano.vpn.http.api.AuthInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory to create {@link AccountUpdateFunction}
 */
public final class AccountUpdateFunction_Factory implements Factory<AccountUpdateFunction> {
  private final Provider<AuthInfo> authInfoProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public AccountUpdateFunction_Factory(Provider<AuthInfo> authInfoProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.authInfoProvider = authInfoProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public AccountUpdateFunction get() {
    return newInstance(authInfoProvider.get(), accountInfoProvider.get());
  }

  public static AccountUpdateFunction_Factory create(Provider<AuthInfo> authInfoProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new AccountUpdateFunction_Factory(authInfoProvider, accountInfoProvider);
  }

  public static AccountUpdateFunction newInstance(AuthInfo authInfo, AccountInfo accountInfo) {
    return new AccountUpdateFunction(authInfo, accountInfo);
  }
}
