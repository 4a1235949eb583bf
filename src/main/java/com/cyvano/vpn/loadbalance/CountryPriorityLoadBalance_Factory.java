/*
 * Supplies CountryPriorityLoadBalance objects to Dagger. get() pulls one value from each of four
 * providers and passes them to newInstance, which calls the constructor directly. create() and the
 * public constructor only store the providers. Nothing is resolved until get() runs.
 */
package com.cyvano.vpn.loadbalance;

import com.cyvano.vpn.http.api.GeoInfo;
import com.cyvano.vpn.http.interactor.get.GetPops;
import com.cyvano.vpn.http.interactor.get.GetServers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPriorityLoadBalance_Factory implements Factory<CountryPriorityLoadBalance> {
  private final Provider<GetServers> getServersProvider;

  private final Provider<GetPops> getPopsProvider;

  private final Provider<PopToDistanceFunction> popToDistanceFunctionProvider;

  /**
   * The provider yields a GeoInfo but is named geoSettings, to match the constructor parameter it
   * feeds.
   */
  private final Provider<GeoInfo> geoSettingsProvider;

  public CountryPriorityLoadBalance_Factory(Provider<GetServers> getServersProvider,
      Provider<GetPops> getPopsProvider,
      Provider<PopToDistanceFunction> popToDistanceFunctionProvider,
      Provider<GeoInfo> geoSettingsProvider) {
    this.getServersProvider = getServersProvider;
    this.getPopsProvider = getPopsProvider;
    this.popToDistanceFunctionProvider = popToDistanceFunctionProvider;
    this.geoSettingsProvider = geoSettingsProvider;
  }

  @Override
  public CountryPriorityLoadBalance get() {
    // Each call asks every provider again, so whether two results share dependencies depends on
    // how each provider is scoped. The argument order must match the constructor: servers, pops,
    // distance function, geo settings.
    return newInstance(getServersProvider.get(), getPopsProvider.get(), popToDistanceFunctionProvider.get(), geoSettingsProvider.get());
  }

  public static CountryPriorityLoadBalance_Factory create(Provider<GetServers> getServersProvider,
      Provider<GetPops> getPopsProvider,
      Provider<PopToDistanceFunction> popToDistanceFunctionProvider,
      Provider<GeoInfo> geoSettingsProvider) {
    return new CountryPriorityLoadBalance_Factory(getServersProvider, getPopsProvider, popToDistanceFunctionProvider, geoSettingsProvider);
  }

  /**
   * Builds an instance from ready values without any providers, for callers that already hold the
   * dependencies.
   */
  public static CountryPriorityLoadBalance newInstance(GetServers getServers, GetPops getPops,
      PopToDistanceFunction popToDistanceFunction, GeoInfo geoSettings) {
    return new CountryPriorityLoadBalance(getServers, getPops, popToDistanceFunction, geoSettings);
  }
}
