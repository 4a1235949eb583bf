/*
 * Supplies StoreProtocols through dependency injection from a ProtocolDao provider and a
 * GetDatabase provider, in that order throughout to match the StoreProtocols constructor. get
 * draws one value from each provider on every call and returns a new StoreProtocols from
 * newInstance. create only wraps the providers and defers every lookup until get.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.ProtocolDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreProtocols_Factory implements Factory<StoreProtocols> {
  private final Provider<ProtocolDao> protocolDaoProvider;

  private final Provider<GetDatabase> getDatabaseProvider;

  public StoreProtocols_Factory(
      Provider<ProtocolDao> protocolDaoProvider, Provider<GetDatabase> getDatabaseProvider) {
    this.protocolDaoProvider = protocolDaoProvider;
    this.getDatabaseProvider = getDatabaseProvider;
  }

  @Override
  public StoreProtocols get() {
    return newInstance(protocolDaoProvider.get(), getDatabaseProvider.get());
  }

  public static StoreProtocols_Factory create(
      Provider<ProtocolDao> protocolDaoProvider, Provider<GetDatabase> getDatabaseProvider) {
    return new StoreProtocols_Factory(protocolDaoProvider, getDatabaseProvider);
  }

  public static StoreProtocols newInstance(ProtocolDao protocolDao, GetDatabase getDatabase) {
    return new StoreProtocols(protocolDao, getDatabase);
  }
}
