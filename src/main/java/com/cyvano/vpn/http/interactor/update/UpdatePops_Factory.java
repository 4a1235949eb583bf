/*
 * Supplies UpdatePops objects to a Dagger graph from four providers: StorePops, the database
 * accessor, PopDao and DeviceInfo. The constructor and create() only keep these providers. get()
 * resolves all four on each call and passes them to newInstance, which builds the UpdatePops.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.PopDao;
import com.cyvano.vpn.http.api.DeviceInfo;
import com.cyvano.vpn.http.interactor.store.StorePops;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePops_Factory implements Factory<UpdatePops> {
  private final Provider<StorePops> storePopsProvider;

  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<PopDao> popDaoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public UpdatePops_Factory(Provider<StorePops> storePopsProvider,
      Provider<GetDatabase> getDatabaseProvider, Provider<PopDao> popDaoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.storePopsProvider = storePopsProvider;
    this.getDatabaseProvider = getDatabaseProvider;
    this.popDaoProvider = popDaoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public UpdatePops get() {
    // The four dependency types are distinct, so the compiler checks this argument order against
    // the UpdatePops constructor. Every call yields a new UpdatePops.
    return newInstance(storePopsProvider.get(), getDatabaseProvider.get(), popDaoProvider.get(), deviceInfoProvider.get());
  }

  public static UpdatePops_Factory create(Provider<StorePops> storePopsProvider,
      Provider<GetDatabase> getDatabaseProvider, Provider<PopDao> popDaoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new UpdatePops_Factory(storePopsProvider, getDatabaseProvider, popDaoProvider, deviceInfoProvider);
  }

  public static UpdatePops newInstance(StorePops storePops, GetDatabase getDatabase, PopDao popDao,
      DeviceInfo deviceInfo) {
    return new UpdatePops(storePops, getDatabase, popDao, deviceInfo);
  }
}
