/*
 * Supplies UpdateDatabase objects whose four updaters (servers, pops, protocols and capacity)
 * arrive as Dagger Lazy wrappers rather than instances. The factory holds one provider per
 * updater, and get() wraps each provider in DoubleCheck.lazy. As a result, no updater is built
 * when an UpdateDatabase is created. Each updater is built on the first Lazy.get() and then cached
 * for that UpdateDatabase.
 */
package com.cyvano.vpn.http.interactor.update;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateDatabase_Factory implements Factory<UpdateDatabase> {
  // These providers are never called directly in this factory; they are only wrapped into Lazy
  // values.
  private final Provider<UpdateServers> updateServersLazyProvider;

  private final Provider<UpdatePops> updatePopsLazyProvider;

  private final Provider<UpdateProtocols> updateProtocolsLazyProvider;

  private final Provider<UpdateCapacity> updateCapacityLazyProvider;

  public UpdateDatabase_Factory(Provider<UpdateServers> updateServersLazyProvider,
      Provider<UpdatePops> updatePopsLazyProvider,
      Provider<UpdateProtocols> updateProtocolsLazyProvider,
      Provider<UpdateCapacity> updateCapacityLazyProvider) {
    this.updateServersLazyProvider = updateServersLazyProvider;
    this.updatePopsLazyProvider = updatePopsLazyProvider;
    this.updateProtocolsLazyProvider = updateProtocolsLazyProvider;
    this.updateCapacityLazyProvider = updateCapacityLazyProvider;
  }

  @Override
  public UpdateDatabase get() {
    // A fresh Lazy is made for each get() call, so two UpdateDatabase objects never share a cached
    // updater through these wrappers. The provider behind a wrapper may still hand both of them
    // the same scoped instance.
    return newInstance(
            DoubleCheck.lazy(
                updateServersLazyProvider),
            DoubleCheck.lazy(
                updatePopsLazyProvider),
            DoubleCheck.lazy(
                updateProtocolsLazyProvider),
            DoubleCheck.lazy(
                updateCapacityLazyProvider));
  }

  public static UpdateDatabase_Factory create(Provider<UpdateServers> updateServersLazyProvider,
          Provider<UpdatePops> updatePopsLazyProvider,
          Provider<UpdateProtocols> updateProtocolsLazyProvider,
          Provider<UpdateCapacity> updateCapacityLazyProvider) {
    return new UpdateDatabase_Factory(
        updateServersLazyProvider, updatePopsLazyProvider, updateProtocolsLazyProvider, updateCapacityLazyProvider);
  }

  public static UpdateDatabase newInstance(Lazy<UpdateServers> updateServersLazy,
          Lazy<UpdatePops> updatePopsLazy,
          Lazy<UpdateProtocols> updateProtocolsLazy,
          Lazy<UpdateCapacity> updateCapacityLazy) {
    return new UpdateDatabase(
        updateServersLazy, updatePopsLazy, updateProtocolsLazy, updateCapacityLazy);
  }
}
