/*
 * Supplies DeviceInfo by handing the DeviceInfoStore from its provider to the core module's
 * provideDeviceInfo and checking that the result is not null.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.DeviceInfo;
import com.cyvano.vpn.sdk.store.DeviceInfoStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final VpnSdkModule module;

  /**
   * Yields the DeviceInfoStore, which provideDeviceInfo receives as its only input each time get
   * runs.
   */
  private final Provider<DeviceInfoStore> deviceInfoProvider;

  public VpnSdkModule_ProvideDeviceInfoFactory(VpnSdkModule module,
      Provider<DeviceInfoStore> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(module, deviceInfoProvider.get());
  }

  public static VpnSdkModule_ProvideDeviceInfoFactory create(VpnSdkModule module,
      Provider<DeviceInfoStore> deviceInfoProvider) {
    return new VpnSdkModule_ProvideDeviceInfoFactory(module, deviceInfoProvider);
  }

  public static DeviceInfo provideDeviceInfo(VpnSdkModule module, DeviceInfoStore deviceInfoStore) {
    // A null DeviceInfo from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDeviceInfo(deviceInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
