/*
 * Creates a new VpnGeoManager for Dagger on each get() call. It pulls a GeoInfo and a FetchIpGeo
 * from their providers and passes them through newInstance() to the constructor.
 */
package com.cyvano.vpn.core.connection;

import com.cyvano.vpn.http.api.GeoInfo;
import com.cyvano.vpn.http.api.ipgeo.FetchIpGeo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnGeoManager_Factory implements Factory<VpnGeoManager> {
  private final Provider<GeoInfo> geoInfoProvider;

  private final Provider<FetchIpGeo> fetchIpGeoProvider;

  public VpnGeoManager_Factory(Provider<GeoInfo> geoInfoProvider,
      Provider<FetchIpGeo> fetchIpGeoProvider) {
    this.geoInfoProvider = geoInfoProvider;
    this.fetchIpGeoProvider = fetchIpGeoProvider;
  }

  @Override
  public VpnGeoManager get() {
    return newInstance(geoInfoProvider.get(), fetchIpGeoProvider.get());
  }

  public static VpnGeoManager_Factory create(Provider<GeoInfo> geoInfoProvider,
      Provider<FetchIpGeo> fetchIpGeoProvider) {
    return new VpnGeoManager_Factory(geoInfoProvider, fetchIpGeoProvider);
  }

  /**
   * Usable directly when a GeoInfo and a FetchIpGeo are already in hand, without any providers.
   */
  public static VpnGeoManager newInstance(GeoInfo geoInfo, FetchIpGeo fetchIpGeo) {
    return new VpnGeoManager(geoInfo, fetchIpGeo);
  }
}
