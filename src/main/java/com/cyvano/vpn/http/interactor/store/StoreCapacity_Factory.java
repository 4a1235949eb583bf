/*
 * Supplies StoreCapacity for dependency injection from a GetDatabase provider and a CapacityDao
 * provider. get asks both providers for a value on every call and passes them to newInstance, so
 * each call returns a new StoreCapacity. create only wraps the providers and fetches nothing until
 * get runs.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.CapacityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCapacity_Factory implements Factory<StoreCapacity> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<CapacityDao> capacityDaoProvider;

  public StoreCapacity_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<CapacityDao> capacityDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.capacityDaoProvider = capacityDaoProvider;
  }

  @Override
  public StoreCapacity get() {
    return newInstance(getDatabaseProvider.get(), capacityDaoProvider.get());
  }

  public static StoreCapacity_Factory create(
      Provider<GetDatabase> getDatabaseProvider, Provider<CapacityDao> capacityDaoProvider) {
    return new StoreCapacity_Factory(getDatabaseProvider, capacityDaoProvider);
  }

  /**
   * The argument order matches the StoreCapacity constructor, with the database first.
   */
  public static StoreCapacity newInstance(GetDatabase getDatabase, CapacityDao capacityDao) {
    return new StoreCapacity(getDatabase, capacityDao);
  }
}
