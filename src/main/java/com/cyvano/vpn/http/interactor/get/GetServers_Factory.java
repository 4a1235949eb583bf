/*
 * Builds GetServers objects for Dagger from three providers: the database accessor, ServerJoinDao
 * and ServerDao. get() asks each provider for a value in that order and passes them to
 * newInstance. create() wraps the providers in a new factory, and newInstance() builds a
 * GetServers from values the caller already has.
 */
package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;
import com.cyvano.vpn.db.sqlite.dao.ServerJoinDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServers_Factory implements Factory<GetServers> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<ServerJoinDao> serverJoinDaoProvider;

  private final Provider<ServerDao> serverDaoProvider;

  public GetServers_Factory(
      Provider<GetDatabase> getDatabaseProvider,
      Provider<ServerJoinDao> serverJoinDaoProvider,
      Provider<ServerDao> serverDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.serverJoinDaoProvider = serverJoinDaoProvider;
    this.serverDaoProvider = serverDaoProvider;
  }

  @Override
  public GetServers get() {
    // Each get() asks all three providers again, so whether objects are shared depends on the
    // providers' scoping.
    return newInstance(
        getDatabaseProvider.get(), serverJoinDaoProvider.get(), serverDaoProvider.get());
  }

  public static GetServers_Factory create(
      Provider<GetDatabase> getDatabaseProvider,
      Provider<ServerJoinDao> serverJoinDaoProvider,
      Provider<ServerDao> serverDaoProvider) {
    return new GetServers_Factory(getDatabaseProvider, serverJoinDaoProvider, serverDaoProvider);
  }

  /**
   * The argument order must match the GetServers constructor: database accessor, then join DAO,
   * then server DAO.
   */
  public static GetServers newInstance(
      GetDatabase getDatabase, ServerJoinDao serverJoinDao, ServerDao serverDao) {
    return new GetServers(getDatabase, serverJoinDao, serverDao);
  }
}
