/*
 * Builds GetCapacity objects for a Dagger graph. The two providers are stored and read only inside
 * get(), so each get() call takes a database accessor and a CapacityDao from them at that moment
 * and constructs a fresh GetCapacity. create() only wraps the providers, while newInstance()
 * bypasses them for callers that already hold both dependencies.
 */
package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.CapacityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCapacity_Factory implements Factory<GetCapacity> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<CapacityDao> capacityDaoProvider;

  public GetCapacity_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<CapacityDao> capacityDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.capacityDaoProvider = capacityDaoProvider;
  }

  @Override
  public GetCapacity get() {
    return newInstance(getDatabaseProvider.get(), capacityDaoProvider.get());
  }

  public static GetCapacity_Factory create(
      Provider<GetDatabase> getDatabaseProvider, Provider<CapacityDao> capacityDaoProvider) {
    return new GetCapacity_Factory(getDatabaseProvider, capacityDaoProvider);
  }

  public static GetCapacity newInstance(GetDatabase getDatabase, CapacityDao capacityDao) {
    return new GetCapacity(getDatabase, capacityDao);
  }
}
