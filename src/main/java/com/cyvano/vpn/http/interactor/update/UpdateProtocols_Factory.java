/*
 * Supplies UpdateProtocols objects to a Dagger graph. It stores a StoreProtocols provider, and
 * each get() takes one StoreProtocols from it and builds a new UpdateProtocols through
 * newInstance.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.vpn.http.interactor.store.StoreProtocols;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProtocols_Factory implements Factory<UpdateProtocols> {
  private final Provider<StoreProtocols> storeProtocolsProvider;

  public UpdateProtocols_Factory(Provider<StoreProtocols> storeProtocolsProvider) {
    this.storeProtocolsProvider = storeProtocolsProvider;
  }

  @Override
  public UpdateProtocols get() {
    return newInstance(storeProtocolsProvider.get());
  }

  public static UpdateProtocols_Factory create(Provider<StoreProtocols> storeProtocolsProvider) {
    return new UpdateProtocols_Factory(storeProtocolsProvider);
  }

  public static UpdateProtocols newInstance(StoreProtocols storeProtocols) {
    return new UpdateProtocols(storeProtocols);
  }
}
