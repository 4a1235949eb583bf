/*
 * Supplies a PopCountryNameUpdateFunction that VpnSdkModule builds from a DeviceInfoStore. get()
 * pulls the store from deviceInfoProvider and forwards it with the module to the static
 * providePopCountryNameUpdate, which calls the module and rejects a null result. No instance is
 * kept, so each request calls the module again.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.interactor.function.PopCountryNameUpdateFunction;
import com.cyvano.vpn.sdk.store.DeviceInfoStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvidePopCountryNameUpdateFactory implements Factory<PopCountryNameUpdateFunction> {
  private final VpnSdkModule module;

  private final Provider<DeviceInfoStore> deviceInfoProvider;

  public VpnSdkModule_ProvidePopCountryNameUpdateFactory(VpnSdkModule module,
      Provider<DeviceInfoStore> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public PopCountryNameUpdateFunction get() {
    // The store is resolved before the module is called, so a failure in deviceInfoProvider ends
    // the request before the module runs.
    return providePopCountryNameUpdate(module, deviceInfoProvider.get());
  }

  public static VpnSdkModule_ProvidePopCountryNameUpdateFactory create(VpnSdkModule module,
      Provider<DeviceInfoStore> deviceInfoProvider) {
    return new VpnSdkModule_ProvidePopCountryNameUpdateFactory(module, deviceInfoProvider);
  }

  public static PopCountryNameUpdateFunction providePopCountryNameUpdate(VpnSdkModule instance,
      DeviceInfoStore deviceInfo) {
    return Preconditions.checkNotNull(instance.providePopCountryNameUpdate(deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
