/*
 * Supplies DeviceInfoStore objects through Dagger's Factory interface. It resolves
 * SharedPreferences from the held provider only when get() runs, then leaves construction to the
 * static newInstance method.
 */
package com.cyvano.vpn.sdk.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoStore_Factory implements Factory<DeviceInfoStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeviceInfoStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeviceInfoStore get() {
    // Nothing is cached: each get() asks the provider again and constructs a new DeviceInfoStore.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DeviceInfoStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeviceInfoStore_Factory(sharedPreferencesProvider);
  }

  public static DeviceInfoStore newInstance(SharedPreferences sharedPreferences) {
    return new DeviceInfoStore(sharedPreferences);
  }
}
