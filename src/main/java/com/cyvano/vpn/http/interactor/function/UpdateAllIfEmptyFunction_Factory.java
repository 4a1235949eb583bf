/*
 * Creates UpdateAllIfEmptyFunction instances from providers of FetchProtocols, FetchServers and
 * UpdateAllFunction. These are the same three dependency types, in the same order, that
 * ApiUpdateFunction_Factory uses. get() asks all three providers and builds a new instance on
 * every call. create() only stores the providers, and newInstance builds the object from
 * dependencies the caller supplies directly.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.api.interactors.FetchProtocols;
import com.cyvano.vpn.http.api.interactors.FetchServers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAllIfEmptyFunction_Factory implements Factory<UpdateAllIfEmptyFunction> {
  private final Provider<FetchProtocols> fetchProtocolsProvider;

  private final Provider<FetchServers> fetchServersProvider;

  /**
   * Supplies the UpdateAllFunction that the built object is given as its third constructor
   * argument.
   */
  private final Provider<UpdateAllFunction> updateAllFunctionProvider;

  public UpdateAllIfEmptyFunction_Factory(
      Provider<FetchProtocols> fetchProtocolsProvider,
      Provider<FetchServers> fetchServersProvider,
      Provider<UpdateAllFunction> updateAllFunctionProvider) {
    this.fetchProtocolsProvider = fetchProtocolsProvider;
    this.fetchServersProvider = fetchServersProvider;
    this.updateAllFunctionProvider = updateAllFunctionProvider;
  }

  @Override
  public UpdateAllIfEmptyFunction get() {
    // Arguments are passed by position in constructor order: protocols fetcher, servers fetcher,
    // then the update function.
    return new UpdateAllIfEmptyFunction(
        fetchProtocolsProvider.get(), fetchServersProvider.get(), updateAllFunctionProvider.get());
  }

  public static UpdateAllIfEmptyFunction_Factory create(
      Provider<FetchProtocols> fetchProtocolsProvider,
      Provider<FetchServers> fetchServersProvider,
      Provider<UpdateAllFunction> updateAllFunctionProvider) {
    return new UpdateAllIfEmptyFunction_Factory(
        fetchProtocolsProvider, fetchServersProvider, updateAllFunctionProvider);
  }

  /** Proxies {@link UpdateAllIfEmptyFunction#UpdateAllIfEmptyFunction(FetchProtocols, FetchServers, UpdateAllFunction)}. */
  public static UpdateAllIfEmptyFunction newInstance(
      FetchProtocols fetchProtocols,
      FetchServers fetchServers,
      UpdateAllFunction updateAllFunction) {
    // Skips the providers entirely and applies no null check to the arguments.
    return new UpdateAllIfEmptyFunction(fetchProtocols, fetchServers, updateAllFunction);
  }
}
