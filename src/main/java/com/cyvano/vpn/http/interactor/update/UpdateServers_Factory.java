/*
 * Supplies UpdateServers objects to a Dagger graph from providers of the database accessor,
 * StoreServers and ServerDao. The constructor and create() only store the three providers. get()
 * resolves each provider per call and passes the results, in the UpdateServers constructor order,
 * to newInstance, which builds a fresh UpdateServers.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;
import com.cyvano.vpn.http.interactor.store.StoreServers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateServers_Factory implements Factory<UpdateServers> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<StoreServers> storeServersProvider;

  private final Provider<ServerDao> serverDaoProvider;

  public UpdateServers_Factory(Provider<GetDatabase> getDatabaseProvider,
      Provider<StoreServers> storeServersProvider, Provider<ServerDao> serverDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.storeServersProvider = storeServersProvider;
    this.serverDaoProvider = serverDaoProvider;
  }

  @Override
  public UpdateServers get() {
    return newInstance(getDatabaseProvider.get(), storeServersProvider.get(), serverDaoProvider.get());
  }

  public static UpdateServers_Factory create(Provider<GetDatabase> getDatabaseProvider,
      Provider<StoreServers> storeServersProvider, Provider<ServerDao> serverDaoProvider) {
    return new UpdateServers_Factory(getDatabaseProvider, storeServersProvider, serverDaoProvider);
  }

  /**
   * Takes ready instances, so an UpdateServers can be built without providers. Null arguments are
   * passed on unchanged.
   */
  public static UpdateServers newInstance(GetDatabase getDatabase, StoreServers storeServers,
      ServerDao serverDao) {
    return new UpdateServers(getDatabase, storeServers, serverDao);
  }
}
