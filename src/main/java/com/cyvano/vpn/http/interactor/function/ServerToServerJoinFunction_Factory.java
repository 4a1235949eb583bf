/*
 * Creates a ServerToServerJoinFunction around a GetServers taken from the injected provider. Each
 * get() call asks the provider again and returns a new mapper. The mapper itself passes server
 * names to GetServers.getServersWithName.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.interactor.get.GetServers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerToServerJoinFunction_Factory implements Factory<ServerToServerJoinFunction> {
  private final Provider<GetServers> getServersProvider;

  public ServerToServerJoinFunction_Factory(Provider<GetServers> getServersProvider) {
    this.getServersProvider = getServersProvider;
  }

  @Override
  public ServerToServerJoinFunction get() {
    // Builds a new instance on every call; whether the GetServers inside is shared depends on how
    // its provider is bound.
    return new ServerToServerJoinFunction(getServersProvider.get());
  }

  public static ServerToServerJoinFunction_Factory create(Provider<GetServers> getServersProvider) {
    return new ServerToServerJoinFunction_Factory(getServersProvider);
  }

  /** Proxies {@link ServerToServerJoinFunction#ServerToServerJoinFunction(GetServers)}. */
  public static ServerToServerJoinFunction newInstance(GetServers getServers) {
    // Uses the given GetServers directly instead of asking a provider.
    return new ServerToServerJoinFunction(getServers);
  }
}
