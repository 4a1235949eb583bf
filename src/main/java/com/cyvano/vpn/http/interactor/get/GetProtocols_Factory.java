/*
 * Builds GetProtocols objects for Dagger. The factory keeps a provider for the database accessor
 * and one for ProtocolDao, and get() asks each for a value and passes both to newInstance.
 * create() wraps the providers, and newInstance() builds the object from ready values.
 */
package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.ProtocolDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProtocols_Factory implements Factory<GetProtocols> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<ProtocolDao> protocolDaoProvider;

  public GetProtocols_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<ProtocolDao> protocolDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.protocolDaoProvider = protocolDaoProvider;
  }

  @Override
  public GetProtocols get() {
    // Providers are asked on every call, so sharing of the accessor and DAO follows the providers'
    // scoping.
    return newInstance(getDatabaseProvider.get(), protocolDaoProvider.get());
  }

  public static GetProtocols_Factory create(
      Provider<GetDatabase> getDatabaseProvider, Provider<ProtocolDao> protocolDaoProvider) {
    return new GetProtocols_Factory(getDatabaseProvider, protocolDaoProvider);
  }

  public static GetProtocols newInstance(GetDatabase getDatabase, ProtocolDao protocolDao) {
    return new GetProtocols(getDatabase, protocolDao);
  }
}
