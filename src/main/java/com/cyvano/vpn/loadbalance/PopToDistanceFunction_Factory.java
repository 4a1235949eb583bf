/*
 * Supplies PopToDistanceFunction objects to Dagger. It wraps a single GeoInfo provider and builds
 * the function from it on each get().
 */
package com.cyvano.vpn.loadbalance;

import com.cyvano.vpn.http.api.GeoInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopToDistanceFunction_Factory implements Factory<PopToDistanceFunction> {
  private final Provider<GeoInfo> geoSettingsProvider;

  public PopToDistanceFunction_Factory(Provider<GeoInfo> geoSettingsProvider) {
    this.geoSettingsProvider = geoSettingsProvider;
  }

  @Override
  public PopToDistanceFunction get() {
    // The geo settings are fetched at call time, not when the factory is created.
    return newInstance(geoSettingsProvider.get());
  }

  public static PopToDistanceFunction_Factory create(Provider<GeoInfo> geoSettingsProvider) {
    return new PopToDistanceFunction_Factory(geoSettingsProvider);
  }

  public static PopToDistanceFunction newInstance(GeoInfo geoSettings) {
    return new PopToDistanceFunction(geoSettings);
  }
}
