/*
 * Creates StorePing for injection from a GetDatabase provider and a PingDao provider. get queries
 * both providers on each call and passes the results to newInstance, which builds a new StorePing.
 * create stores the providers without fetching anything.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.PingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePing_Factory implements Factory<StorePing> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<PingDao> pingDaoProvider;

  public StorePing_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<PingDao> pingDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.pingDaoProvider = pingDaoProvider;
  }

  @Override
  public StorePing get() {
    return newInstance(getDatabaseProvider.get(), pingDaoProvider.get());
  }

  public static StorePing_Factory create(
      Provider<GetDatabase> getDatabaseProvider, Provider<PingDao> pingDaoProvider) {
    return new StorePing_Factory(getDatabaseProvider, pingDaoProvider);
  }

  /**
   * This keeps the StorePing constructor order, with the database first, even though StorePing
   * declares its DAO field first.
   */
  public static StorePing newInstance(GetDatabase getDatabase, PingDao pingDao) {
    return new StorePing(getDatabase, pingDao);
  }
}
