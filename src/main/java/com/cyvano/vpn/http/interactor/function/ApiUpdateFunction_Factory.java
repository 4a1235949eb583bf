/*
 * Builds ApiUpdateFunction instances from three providers, one each for FetchProtocols,
 * FetchServers and UpdateAllFunction. get() asks all three providers on each call and creates a
 * new object every time. Whether the dependencies are shared between the objects it returns
 * depends on how those providers are bound.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.api.interactors.FetchProtocols;
import com.cyvano.vpn.http.api.interactors.FetchServers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUpdateFunction_Factory implements Factory<ApiUpdateFunction> {
  private final Provider<FetchProtocols> fetchProtocolsProvider;

  private final Provider<FetchServers> fetchServersProvider;

  private final Provider<UpdateAllFunction> updateAllFunctionProvider;

  public ApiUpdateFunction_Factory(
      Provider<FetchProtocols> fetchProtocolsProvider,
      Provider<FetchServers> fetchServersProvider,
      Provider<UpdateAllFunction> updateAllFunctionProvider) {
    this.fetchProtocolsProvider = fetchProtocolsProvider;
    this.fetchServersProvider = fetchServersProvider;
    this.updateAllFunctionProvider = updateAllFunctionProvider;
  }

  @Override
  public ApiUpdateFunction get() {
    // Arguments must stay in constructor order (protocols fetcher, servers fetcher, update
    // function); they are passed by position, so a reordered constructor would fail to compile.
    return new ApiUpdateFunction(
        fetchProtocolsProvider.get(), fetchServersProvider.get(), updateAllFunctionProvider.get());
  }

  public static ApiUpdateFunction_Factory create(
      Provider<FetchProtocols> fetchProtocolsProvider,
      Provider<FetchServers> fetchServersProvider,
      Provider<UpdateAllFunction> updateAllFunctionProvider) {
    return new ApiUpdateFunction_Factory(
        fetchProtocolsProvider, fetchServersProvider, updateAllFunctionProvider);
  }

  /** Proxies {@link ApiUpdateFunction#ApiUpdateFunction(FetchProtocols, FetchServers, UpdateAllFunction)}. */
  public static ApiUpdateFunction newInstance(
      FetchProtocols fetchProtocols,
      FetchServers fetchServers,
      UpdateAllFunction updateAllFunction) {
    // Skips the providers and uses the given objects as they are, with no null check.
    return new ApiUpdateFunction(fetchProtocols, fetchServers, updateAllFunction);
  }
}
