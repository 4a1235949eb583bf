/*
 * Creates GeoInfoStore objects for Dagger. get() resolves SharedPreferences from its provider at
 * call time and passes it to newInstance.
 */
package com.cyvano.vpn.sdk.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoInfoStore_Factory implements Factory<GeoInfoStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GeoInfoStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GeoInfoStore get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GeoInfoStore_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GeoInfoStore_Factory(sharedPreferencesProvider);
  }

  /**
   * Static, so code that already holds a SharedPreferences can build the store without a provider
   * or a factory instance.
   */
  public static GeoInfoStore newInstance(SharedPreferences sharedPreferences) {
    return new GeoInfoStore(sharedPreferences);
  }
}
