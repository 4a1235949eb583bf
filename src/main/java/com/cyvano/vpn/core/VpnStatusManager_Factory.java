/*
 * Supplies VpnStatusManager instances to Dagger. On each get() call it takes one GetServers and
 * one UpdateServers from their providers and passes them through newInstance() to the constructor,
 * so each call yields a new manager.
 */
package com.cyvano.vpn.core;

import com.cyvano.vpn.http.interactor.get.GetServers;
import com.cyvano.vpn.http.interactor.update.UpdateServers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnStatusManager_Factory implements Factory<VpnStatusManager> {
  private final Provider<GetServers> getServersProvider;

  private final Provider<UpdateServers> updateServersProvider;

  public VpnStatusManager_Factory(Provider<GetServers> getServersProvider,
      Provider<UpdateServers> updateServersProvider) {
    this.getServersProvider = getServersProvider;
    this.updateServersProvider = updateServersProvider;
  }

  @Override
  public VpnStatusManager get() {
    // The providers are read GetServers first, then UpdateServers, matching the constructor's
    // parameter order.
    return newInstance(getServersProvider.get(), updateServersProvider.get());
  }

  public static VpnStatusManager_Factory create(Provider<GetServers> getServersProvider,
      Provider<UpdateServers> updateServersProvider) {
    return new VpnStatusManager_Factory(getServersProvider, updateServersProvider);
  }

  public static VpnStatusManager newInstance(GetServers getServers,
      UpdateServers updateServers) {
    return new VpnStatusManager(getServers, updateServers);
  }
}
