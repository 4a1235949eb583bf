/*
 * Supplies GeoInfo by passing a GeoInfoStore from its provider to the core module's
 * provideGeoInfo. It follows the same store-to-value pattern as the account info and device info
 * factories in this package.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.GeoInfo;
import com.cyvano.vpn.sdk.store.GeoInfoStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideGeoInfoFactory implements Factory<GeoInfo> {
  private final VpnSdkModule module;

  private final Provider<GeoInfoStore> geoInfoStoreProvider;

  public VpnSdkModule_ProvideGeoInfoFactory(VpnSdkModule module,
      Provider<GeoInfoStore> geoInfoStoreProvider) {
    this.module = module;
    this.geoInfoStoreProvider = geoInfoStoreProvider;
  }

  @Override
  public GeoInfo get() {
    // The store is fetched on each call and nothing is cached, so the module runs again for every
    // request.
    return provideGeoInfo(module, geoInfoStoreProvider.get());
  }

  public static VpnSdkModule_ProvideGeoInfoFactory create(VpnSdkModule module,
      Provider<GeoInfoStore> geoInfoStoreProvider) {
    return new VpnSdkModule_ProvideGeoInfoFactory(module, geoInfoStoreProvider);
  }

  public static GeoInfo provideGeoInfo(VpnSdkModule module, GeoInfoStore geoInfoStore) {
    // A null GeoInfo fails with this message.
    return Preconditions.checkNotNull(module.provideGeoInfo(geoInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
