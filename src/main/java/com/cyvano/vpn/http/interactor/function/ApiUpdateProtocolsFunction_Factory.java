/*
 * Creates an ApiUpdateProtocolsFunction from a FetchProtocols and an UpdateDatabase, taking both
 * from their providers. Each get() call asks both providers again and returns a new instance.
 * create() only wraps the providers; nothing is built until get() is called.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.api.interactors.FetchProtocols;
import com.cyvano.vpn.http.interactor.update.UpdateDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUpdateProtocolsFunction_Factory implements Factory<ApiUpdateProtocolsFunction> {
  private final Provider<FetchProtocols> fetchProtocolsProvider;

  private final Provider<UpdateDatabase> updateDatabaseProvider;

  public ApiUpdateProtocolsFunction_Factory(
      Provider<FetchProtocols> fetchProtocolsProvider,
      Provider<UpdateDatabase> updateDatabaseProvider) {
    this.fetchProtocolsProvider = fetchProtocolsProvider;
    this.updateDatabaseProvider = updateDatabaseProvider;
  }

  @Override
  public ApiUpdateProtocolsFunction get() {
    // Builds a new object on every call; sharing of the two dependencies depends on how their
    // providers are scoped.
    return new ApiUpdateProtocolsFunction(
        fetchProtocolsProvider.get(), updateDatabaseProvider.get());
  }

  public static ApiUpdateProtocolsFunction_Factory create(
      Provider<FetchProtocols> fetchProtocolsProvider,
      Provider<UpdateDatabase> updateDatabaseProvider) {
    return new ApiUpdateProtocolsFunction_Factory(fetchProtocolsProvider, updateDatabaseProvider);
  }

  /** Proxies {@link ApiUpdateProtocolsFunction#ApiUpdateProtocolsFunction(FetchProtocols, UpdateDatabase)}. */
  public static ApiUpdateProtocolsFunction newInstance(
      FetchProtocols fetchProtocols, UpdateDatabase updateDatabase) {
    // Uses the given dependencies directly, without going through any provider, and applies no
    // null check.
    return new ApiUpdateProtocolsFunction(fetchProtocols, updateDatabase);
  }
}
