/*
 * Supplies GetPings instances to a Dagger graph. Each get() call reads both providers again and
 * constructs a new GetPings from what they return, so no instance is cached here. create() stores
 * the providers, and newInstance() constructs directly from dependencies the caller already holds.
 */
package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.PingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPings_Factory implements Factory<GetPings> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<PingDao> pingDaoProvider;

  public GetPings_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<PingDao> pingDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.pingDaoProvider = pingDaoProvider;
  }

  @Override
  public GetPings get() {
    return newInstance(getDatabaseProvider.get(), pingDaoProvider.get());
  }

  public static GetPings_Factory create(
      Provider<GetDatabase> getDatabaseProvider, Provider<PingDao> pingDaoProvider) {
    return new GetPings_Factory(getDatabaseProvider, pingDaoProvider);
  }

  public static GetPings newInstance(GetDatabase getDatabase, PingDao pingDao) {
    return new GetPings(getDatabase, pingDao);
  }
}
