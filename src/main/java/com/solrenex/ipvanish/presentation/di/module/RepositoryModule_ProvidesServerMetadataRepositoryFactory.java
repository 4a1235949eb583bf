/*
 * Supplies a ServerMetadataRepository backed by a server-metadata RxDataStore. It forwards the
 * store from its provider to RepositoryModule.providesServerMetadataRepository and null-checks the
 * repository returned.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.data.ServerMetadataProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidesServerMetadataRepositoryFactory implements Factory<ServerMetadataRepository> {
  private final RepositoryModule module;

  private final Provider<RxDataStore<ServerMetadataProto>> dataStoreProvider;

  public RepositoryModule_ProvidesServerMetadataRepositoryFactory(RepositoryModule module,
      Provider<RxDataStore<ServerMetadataProto>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ServerMetadataRepository get() {
    // Nothing is cached here: each get() asks the provider again and calls the module again, so
    // any reuse of one repository has to come from how this binding is scoped.
    return providesServerMetadataRepository(module, dataStoreProvider.get());
  }

  public static RepositoryModule_ProvidesServerMetadataRepositoryFactory create(
      RepositoryModule module,
      Provider<RxDataStore<ServerMetadataProto>> dataStoreProvider) {
    return new RepositoryModule_ProvidesServerMetadataRepositoryFactory(module, dataStoreProvider);
  }

  public static ServerMetadataRepository providesServerMetadataRepository(RepositoryModule module,
      RxDataStore<ServerMetadataProto> dataStore) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null repository from this binding.
    return Preconditions.checkNotNullFromProvides(module.providesServerMetadataRepository(dataStore));
  }
}
