/*
 * Supplies IpGeoUpdateFunction objects to Dagger, each built around a GeoInfo taken from the
 * provider when get() runs. create() only stores the provider, and newInstance lets callers pass a
 * GeoInfo directly.
 */
package com.cyvano.vpn.http.api.ipgeo;

import com.cyvano.vpn.http.api.GeoInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpGeoUpdateFunction_Factory implements Factory<IpGeoUpdateFunction> {
  private final Provider<GeoInfo> geoInfoProvider;

  public IpGeoUpdateFunction_Factory(Provider<GeoInfo> geoInfoProvider) {
    this.geoInfoProvider = geoInfoProvider;
  }

  @Override
  public IpGeoUpdateFunction get() {
    return newInstance(geoInfoProvider.get());
  }

  public static IpGeoUpdateFunction_Factory create(Provider<GeoInfo> geoInfoProvider) {
    return new IpGeoUpdateFunction_Factory(geoInfoProvider);
  }

  public static IpGeoUpdateFunction newInstance(GeoInfo geoInfo) {
    return new IpGeoUpdateFunction(geoInfo);
  }
}
