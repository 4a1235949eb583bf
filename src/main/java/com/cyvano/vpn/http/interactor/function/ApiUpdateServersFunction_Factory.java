/*
 * Creates an ApiUpdateServersFunction from a FetchServers and an UpdateDatabase, taking both from
 * their providers. get() asks both providers on every call and returns a new instance. newInstance
 * builds the same object from dependencies the caller supplies directly.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.api.interactors.FetchServers;
import com.cyvano.vpn.http.interactor.update.UpdateDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUpdateServersFunction_Factory implements Factory<ApiUpdateServersFunction> {
  private final Provider<FetchServers> fetchServersProvider;

  private final Provider<UpdateDatabase> updateDatabaseProvider;

  public ApiUpdateServersFunction_Factory(
      Provider<FetchServers> fetchServersProvider,
      Provider<UpdateDatabase> updateDatabaseProvider) {
    this.fetchServersProvider = fetchServersProvider;
    this.updateDatabaseProvider = updateDatabaseProvider;
  }

  @Override
  public ApiUpdateServersFunction get() {
    // Argument order matches the constructor: the servers fetcher first, then the database
    // updater.
    return new ApiUpdateServersFunction(fetchServersProvider.get(), updateDatabaseProvider.get());
  }

  public static ApiUpdateServersFunction_Factory create(
      Provider<FetchServers> fetchServersProvider,
      Provider<UpdateDatabase> updateDatabaseProvider) {
    return new ApiUpdateServersFunction_Factory(fetchServersProvider, updateDatabaseProvider);
  }

  /** Proxies {@link ApiUpdateServersFunction#ApiUpdateServersFunction(FetchServers, UpdateDatabase)}. */
  public static ApiUpdateServersFunction newInstance(
      FetchServers fetchServers, UpdateDatabase updateDatabase) {
    // Uses the given arguments as they are; there is no null check here.
    return new ApiUpdateServersFunction(fetchServers, updateDatabase);
  }
}
