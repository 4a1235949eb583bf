/*
 * Creates a ServerJoinToPopJoinFunction around a GetPops taken from the injected provider. Each
 * get() call asks the provider again and returns a new mapper instance.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.interactor.get.GetPops;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerJoinToPopJoinFunction_Factory implements Factory<ServerJoinToPopJoinFunction> {
  private final Provider<GetPops> getPopsProvider;

  public ServerJoinToPopJoinFunction_Factory(Provider<GetPops> getPopsProvider) {
    this.getPopsProvider = getPopsProvider;
  }

  @Override
  public ServerJoinToPopJoinFunction get() {
    // Whether the mappers returned by successive calls share one GetPops depends on how the
    // provider is bound.
    return new ServerJoinToPopJoinFunction(getPopsProvider.get());
  }

  public static ServerJoinToPopJoinFunction_Factory create(Provider<GetPops> getPopsProvider) {
    return new ServerJoinToPopJoinFunction_Factory(getPopsProvider);
  }

  /** Proxies {@link ServerJoinToPopJoinFunction#ServerJoinToPopJoinFunction(GetPops)}. */
  public static ServerJoinToPopJoinFunction newInstance(GetPops getPops) {
    // Wraps the given GetPops directly, without using any provider.
    return new ServerJoinToPopJoinFunction(getPops);
  }
}
