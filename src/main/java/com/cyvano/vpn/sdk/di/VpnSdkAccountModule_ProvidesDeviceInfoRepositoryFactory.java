/*
 * Supplies a DeviceInfoRepository by passing the SharedPreferences from its provider to the
 * account module's providesDeviceInfoRepository, then checking that the result is not null.
 */
package com.cyvano.vpn.sdk.di;

import android.content.SharedPreferences;

import com.cyvano.vpn.sdk.features.create.domain.DeviceInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkAccountModule_ProvidesDeviceInfoRepositoryFactory implements Factory<DeviceInfoRepository> {
  private final VpnSdkAccountModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VpnSdkAccountModule_ProvidesDeviceInfoRepositoryFactory(VpnSdkAccountModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeviceInfoRepository get() {
    // This factory keeps no instance, so every get call runs the module method again with whatever
    // SharedPreferences the provider returns.
    return providesDeviceInfoRepository(module, sharedPreferencesProvider.get());
  }

  public static VpnSdkAccountModule_ProvidesDeviceInfoRepositoryFactory create(VpnSdkAccountModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VpnSdkAccountModule_ProvidesDeviceInfoRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static DeviceInfoRepository providesDeviceInfoRepository(VpnSdkAccountModule module,
      SharedPreferences sharedPreferences) {
    // Throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(module.providesDeviceInfoRepository(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
