/*
 * Provides StoreServers for dependency injection from a ServerDao provider and a GetDatabase
 * provider, keeping the DAO-first order of the StoreServers constructor. Each get call asks both
 * providers for a value and builds a fresh StoreServers through newInstance. create merely stores
 * the providers for later get calls.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreServers_Factory implements Factory<StoreServers> {
  private final Provider<ServerDao> serverDaoProvider;

  private final Provider<GetDatabase> getDatabaseProvider;

  public StoreServers_Factory(
      Provider<ServerDao> serverDaoProvider, Provider<GetDatabase> getDatabaseProvider) {
    this.serverDaoProvider = serverDaoProvider;
    this.getDatabaseProvider = getDatabaseProvider;
  }

  @Override
  public StoreServers get() {
    return newInstance(serverDaoProvider.get(), getDatabaseProvider.get());
  }

  public static StoreServers_Factory create(
      Provider<ServerDao> serverDaoProvider, Provider<GetDatabase> getDatabaseProvider) {
    return new StoreServers_Factory(serverDaoProvider, getDatabaseProvider);
  }

  public static StoreServers newInstance(ServerDao serverDao, GetDatabase getDatabase) {
    return new StoreServers(serverDao, getDatabase);
  }
}
