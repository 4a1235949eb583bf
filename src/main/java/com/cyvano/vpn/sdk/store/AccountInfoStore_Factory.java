/*
 * Supplies AccountInfoStore objects through Dagger's Factory interface. get() takes a
 * SharedPreferences from the held provider and passes it to newInstance, which calls the
 * constructor. create() builds the factory from a provider.
 */
package com.cyvano.vpn.sdk.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoStore_Factory implements Factory<AccountInfoStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountInfoStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AccountInfoStore get() {
    // The provider is asked on every call and nothing is cached here, so each get() builds a fresh
    // store over whatever preferences the provider returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AccountInfoStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountInfoStore_Factory(sharedPreferencesProvider);
  }

  public static AccountInfoStore newInstance(SharedPreferences sharedPreferences) {
    return new AccountInfoStore(sharedPreferences);
  }
}
