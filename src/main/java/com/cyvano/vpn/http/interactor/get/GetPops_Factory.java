/*
 * Builds GetPops objects for Dagger. The factory holds one provider for the database accessor and
 * one for PopJoinDao, and each get() asks both providers for a value and passes them to
 * newInstance. create() wraps the providers, and newInstance() builds a GetPops directly from
 * values the caller already has.
 */
package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.PopJoinDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPops_Factory implements Factory<GetPops> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<PopJoinDao> popJoinDaoProvider;

  public GetPops_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<PopJoinDao> popJoinDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.popJoinDaoProvider = popJoinDaoProvider;
  }

  @Override
  public GetPops get() {
    // Both providers are asked again on every get(), so whether GetPops objects share a database
    // accessor or DAO depends on how those providers are scoped.
    return newInstance(getDatabaseProvider.get(), popJoinDaoProvider.get());
  }

  public static GetPops_Factory create(
      Provider<GetDatabase> getDatabaseProvider, Provider<PopJoinDao> popJoinDaoProvider) {
    return new GetPops_Factory(getDatabaseProvider, popJoinDaoProvider);
  }

  public static GetPops newInstance(GetDatabase getDatabase, PopJoinDao popJoinDao) {
    return new GetPops(getDatabase, popJoinDao);
  }
}
