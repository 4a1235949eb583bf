/*
 * Supplies a SplitTunnelWebAddressesRepository from a WebAddressProto RxDataStore by forwarding
 * the store to RepositoryModule.providesSplitTunnelDomainsRepository. The method names say domains
 * while the returned type is a web-addresses repository; both refer to the same binding.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.data.WebAddressProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidesSplitTunnelDomainsRepositoryFactory implements Factory<SplitTunnelWebAddressesRepository> {
  private final RepositoryModule module;

  private final Provider<RxDataStore<WebAddressProto>> dataStoreProvider;

  public RepositoryModule_ProvidesSplitTunnelDomainsRepositoryFactory(RepositoryModule module,
      Provider<RxDataStore<WebAddressProto>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SplitTunnelWebAddressesRepository get() {
    // The store is fetched each time this method runs; the constructor only keeps the provider.
    return providesSplitTunnelDomainsRepository(module, dataStoreProvider.get());
  }

  public static RepositoryModule_ProvidesSplitTunnelDomainsRepositoryFactory create(
      RepositoryModule module, Provider<RxDataStore<WebAddressProto>> dataStoreProvider) {
    return new RepositoryModule_ProvidesSplitTunnelDomainsRepositoryFactory(module, dataStoreProvider);
  }

  public static SplitTunnelWebAddressesRepository providesSplitTunnelDomainsRepository(
      RepositoryModule module, RxDataStore<WebAddressProto> dataStore) {
    // A null from the module fails at once with NullPointerException instead of reaching the
    // classes that receive this repository.
    return Preconditions.checkNotNullFromProvides(module.providesSplitTunnelDomainsRepository(dataStore));
  }
}
