/*
 * Creates a SeedDatabaseFunction from an Android Context, an UpdateAllFunction and a
 * FetchDiskResources, each taken from its provider. get() asks all three providers and builds a
 * new instance on every call. create() only stores the providers, so no dependency is resolved
 * until get() is called.
 */
package com.cyvano.vpn.http.interactor.function;

import android.content.Context;

import com.cyvano.vpn.http.api.interactors.FetchDiskResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeedDatabaseFunction_Factory implements Factory<SeedDatabaseFunction> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateAllFunction> updateAllFuncProvider;

  private final Provider<FetchDiskResources> fetchDiskProvider;

  public SeedDatabaseFunction_Factory(
      Provider<Context> contextProvider,
      Provider<UpdateAllFunction> updateAllFuncProvider,
      Provider<FetchDiskResources> fetchDiskProvider) {
    this.contextProvider = contextProvider;
    this.updateAllFuncProvider = updateAllFuncProvider;
    this.fetchDiskProvider = fetchDiskProvider;
  }

  @Override
  public SeedDatabaseFunction get() {
    // Passes the dependencies in constructor order: context, update function, then the
    // disk-resource fetcher.
    return new SeedDatabaseFunction(
        contextProvider.get(), updateAllFuncProvider.get(), fetchDiskProvider.get());
  }

  public static SeedDatabaseFunction_Factory create(
      Provider<Context> contextProvider,
      Provider<UpdateAllFunction> updateAllFuncProvider,
      Provider<FetchDiskResources> fetchDiskProvider) {
    return new SeedDatabaseFunction_Factory(contextProvider, updateAllFuncProvider, fetchDiskProvider);
  }

  /** Proxies {@link SeedDatabaseFunction#SeedDatabaseFunction(Context, UpdateAllFunction, FetchDiskResources)}. */
  public static SeedDatabaseFunction newInstance(
      Context context,
      UpdateAllFunction updateAllFunction,
      FetchDiskResources fetchDiskRes) {
    // Builds the object straight from the caller's arguments, with no provider and no null check.
    return new SeedDatabaseFunction(context, updateAllFunction, fetchDiskRes);
  }
}
