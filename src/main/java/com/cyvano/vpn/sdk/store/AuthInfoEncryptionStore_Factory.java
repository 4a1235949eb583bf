/*
 * Builds AuthInfoEncryptionStore instances for Dagger. get() resolves a Context and a
 * SharedPreferences from their two providers and hands both to newInstance, which calls the
 * two-argument constructor. Order matters: newInstance takes the context first, then the
 * preferences.
 */
package com.cyvano.vpn.sdk.store;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInfoEncryptionStore_Factory implements Factory<AuthInfoEncryptionStore> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthInfoEncryptionStore_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthInfoEncryptionStore get() {
    // Both providers are asked anew on each call and no instance is kept, so every get() yields a
    // new store.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthInfoEncryptionStore_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthInfoEncryptionStore_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static AuthInfoEncryptionStore newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new AuthInfoEncryptionStore(context, sharedPreferences);
  }
}
