/*
 * Builds UpdateAll objects from seven providers: one for the database accessor and six for update
 * functions. The constructor and create() only store the providers, and nothing is resolved at
 * that point. Each get() asks every provider for one instance and hands all seven to newInstance,
 * which calls the UpdateAll constructor directly. newInstance can also be called on its own by
 * code that already holds the seven dependencies, so it needs no providers at all.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.http.interactor.function.ApiUpdateFunction;
import com.cyvano.vpn.http.interactor.function.ApiUpdateProtocolsFunction;
import com.cyvano.vpn.http.interactor.function.ApiUpdateServersFunction;
import com.cyvano.vpn.http.interactor.function.PopCountryNameUpdateFunction;
import com.cyvano.vpn.http.interactor.function.SeedDatabaseFunction;
import com.cyvano.vpn.http.interactor.function.UpdateAllIfEmptyFunction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAll_Factory implements Factory<UpdateAll> {
  /**
   * Each field holds a provider, not an instance. Each get() call may therefore receive a fresh or
   * a shared dependency, depending on how that provider is scoped. The factory itself never keeps
   * an UpdateAll.
   */
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<ApiUpdateFunction> apiUpdateFunctionProvider;

  private final Provider<ApiUpdateServersFunction> apiUpdateServersFunctionProvider;

  private final Provider<ApiUpdateProtocolsFunction> apiUpdateProtocolsFunctionProvider;

  private final Provider<UpdateAllIfEmptyFunction> updateAllIfEmptyFunctionProvider;

  private final Provider<SeedDatabaseFunction> seedDatabaseFunctionProvider;

  private final Provider<PopCountryNameUpdateFunction> popCountryNameUpdateFunctionProvider;

  public UpdateAll_Factory(Provider<GetDatabase> getDatabaseProvider,
      Provider<ApiUpdateFunction> apiUpdateFunctionProvider,
      Provider<ApiUpdateServersFunction> apiUpdateServersFunctionProvider,
      Provider<ApiUpdateProtocolsFunction> apiUpdateProtocolsFunctionProvider,
      Provider<UpdateAllIfEmptyFunction> updateAllIfEmptyFunctionProvider,
      Provider<SeedDatabaseFunction> seedDatabaseFunctionProvider,
      Provider<PopCountryNameUpdateFunction> popCountryNameUpdateFunctionProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.apiUpdateFunctionProvider = apiUpdateFunctionProvider;
    this.apiUpdateServersFunctionProvider = apiUpdateServersFunctionProvider;
    this.apiUpdateProtocolsFunctionProvider = apiUpdateProtocolsFunctionProvider;
    this.updateAllIfEmptyFunctionProvider = updateAllIfEmptyFunctionProvider;
    this.seedDatabaseFunctionProvider = seedDatabaseFunctionProvider;
    this.popCountryNameUpdateFunctionProvider = popCountryNameUpdateFunctionProvider;
  }

  @Override
  public UpdateAll get() {
    // Every call invokes all seven provider get() methods and builds a new UpdateAll. The seven
    // parameter types are all distinct, so putting these arguments in a different order than the
    // UpdateAll constructor fails to compile rather than silently swapping two dependencies.
    return newInstance(getDatabaseProvider.get(), apiUpdateFunctionProvider.get(),
        apiUpdateServersFunctionProvider.get(), apiUpdateProtocolsFunctionProvider.get(),
        updateAllIfEmptyFunctionProvider.get(), seedDatabaseFunctionProvider.get(),
        popCountryNameUpdateFunctionProvider.get());
  }

  public static UpdateAll_Factory create(Provider<GetDatabase> getDatabaseProvider,
      Provider<ApiUpdateFunction> apiUpdateFunctionProvider,
      Provider<ApiUpdateServersFunction> apiUpdateServersFunctionProvider,
      Provider<ApiUpdateProtocolsFunction> apiUpdateProtocolsFunctionProvider,
      Provider<UpdateAllIfEmptyFunction> updateAllIfEmptyFunctionProvider,
      Provider<SeedDatabaseFunction> seedDatabaseFunctionProvider,
      Provider<PopCountryNameUpdateFunction> popCountryNameUpdateFunctionProvider) {
    return new UpdateAll_Factory(getDatabaseProvider, apiUpdateFunctionProvider, apiUpdateServersFunctionProvider, apiUpdateProtocolsFunctionProvider, updateAllIfEmptyFunctionProvider, seedDatabaseFunctionProvider, popCountryNameUpdateFunctionProvider);
  }

  public static UpdateAll newInstance(GetDatabase getDatabase,
      ApiUpdateFunction apiUpdateFunction, ApiUpdateServersFunction apiUpdateServersFunction,
      ApiUpdateProtocolsFunction apiUpdateProtocolsFunction,
      UpdateAllIfEmptyFunction updateAllIfEmptyFunction,
      SeedDatabaseFunction seedDatabaseFunction,
      PopCountryNameUpdateFunction popCountryNameUpdateFunction) {
    // The providers are bypassed entirely and the arguments go straight to the constructor
    // unchecked, so a null passed here reaches UpdateAll as it is.
    return new UpdateAll(getDatabase, apiUpdateFunction, apiUpdateServersFunction, apiUpdateProtocolsFunction, updateAllIfEmptyFunction, seedDatabaseFunction, popCountryNameUpdateFunction);
  }
}
