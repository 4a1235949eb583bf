/*
 * Creates a ServerToPopJoinFunction around a GetPops taken from the injected provider. get() asks
 * the provider again and returns a new instance on every call.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.interactor.get.GetPops;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerToPopJoinFunction_Factory implements Factory<ServerToPopJoinFunction> {
  private final Provider<GetPops> getPopsProvider;

  public ServerToPopJoinFunction_Factory(Provider<GetPops> getPopsProvider) {
    this.getPopsProvider = getPopsProvider;
  }

  @Override
  public ServerToPopJoinFunction get() {
    // Whether instances share one GetPops depends on how the provider is scoped.
    return new ServerToPopJoinFunction(getPopsProvider.get());
  }

  public static ServerToPopJoinFunction_Factory create(Provider<GetPops> getPopsProvider) {
    return new ServerToPopJoinFunction_Factory(getPopsProvider);
  }

  /** Proxies {@link ServerToPopJoinFunction#ServerToPopJoinFunction(GetPops)}. */
  public static ServerToPopJoinFunction newInstance(GetPops getPops) {
    // Wraps the given GetPops directly, with no provider involved.
    return new ServerToPopJoinFunction(getPops);
  }
}
