/*
 * Supplies LoadBalance objects to Dagger. It keeps providers for GetServers, GetPops and
 * PopToDistanceFunction. get() pulls one value from each provider and passes them to newInstance,
 * which calls the LoadBalance constructor. create() only wraps the providers, so nothing is
 * resolved until get() runs.
 */
package com.cyvano.vpn.loadbalance;

import com.cyvano.vpn.http.interactor.get.GetPops;
import com.cyvano.vpn.http.interactor.get.GetServers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadBalance_Factory implements Factory<LoadBalance> {
  private final Provider<GetServers> getServersProvider;

  private final Provider<GetPops> getPopsProvider;

  private final Provider<PopToDistanceFunction> popToDistanceFunctionProvider;

  public LoadBalance_Factory(Provider<GetServers> getServersProvider,
      Provider<GetPops> getPopsProvider,
      Provider<PopToDistanceFunction> popToDistanceFunctionProvider) {
    this.getServersProvider = getServersProvider;
    this.getPopsProvider = getPopsProvider;
    this.popToDistanceFunctionProvider = popToDistanceFunctionProvider;
  }

  @Override
  public LoadBalance get() {
    // A new instance is built on every call. Whether dependencies are shared across instances
    // depends on each provider's scope.
    return newInstance(getServersProvider.get(), getPopsProvider.get(), popToDistanceFunctionProvider.get());
  }

  public static LoadBalance_Factory create(Provider<GetServers> getServersProvider,
      Provider<GetPops> getPopsProvider,
      Provider<PopToDistanceFunction> popToDistanceFunctionProvider) {
    return new LoadBalance_Factory(getServersProvider, getPopsProvider, popToDistanceFunctionProvider);
  }

  /**
   * Lets callers build a LoadBalance from ready values; the parameter order must match the
   * constructor.
   */
  public static LoadBalance newInstance(GetServers getServers, GetPops getPops,
      PopToDistanceFunction popToDistanceFunction) {
    return new LoadBalance(getServers, getPops, popToDistanceFunction);
  }
}
