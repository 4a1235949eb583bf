/*
 * Creates an UpdateAllFunction around an UpdateDatabase taken from the injected provider. Each
 * get() call asks the provider again and returns a new instance. ApiUpdateFunction_Factory,
 * SeedDatabaseFunction_Factory and UpdateAllIfEmptyFunction_Factory all take providers of
 * UpdateAllFunction as one of their dependencies.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.interactor.update.UpdateDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAllFunction_Factory implements Factory<UpdateAllFunction> {
  private final Provider<UpdateDatabase> updateDatabaseProvider;

  public UpdateAllFunction_Factory(Provider<UpdateDatabase> updateDatabaseProvider) {
    this.updateDatabaseProvider = updateDatabaseProvider;
  }

  @Override
  public UpdateAllFunction get() {
    // A fresh UpdateAllFunction is built every time get() is called.
    return new UpdateAllFunction(updateDatabaseProvider.get());
  }

  public static UpdateAllFunction_Factory create(Provider<UpdateDatabase> updateDatabaseProvider) {
    return new UpdateAllFunction_Factory(updateDatabaseProvider);
  }

  /** Proxies {@link UpdateAllFunction#UpdateAllFunction(UpdateDatabase)}. */
  public static UpdateAllFunction newInstance(UpdateDatabase updateDatabase) {
    // Wraps the given UpdateDatabase directly, with no null check.
    return new UpdateAllFunction(updateDatabase);
  }
}
