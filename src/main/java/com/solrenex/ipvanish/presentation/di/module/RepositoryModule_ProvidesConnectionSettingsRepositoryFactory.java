/*
 * Supplies a ConnectionSettingsRepository to the dependency graph. It takes the
 * connection-settings RxDataStore from its provider and passes it to
 * RepositoryModule.providesConnectionSettingsRepository. get() looks up the data store on each
 * call and delegates to the static method, which rejects a null result from the module.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.data.ConnectionSettingsProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidesConnectionSettingsRepositoryFactory implements Factory<ConnectionSettingsRepository> {
  /**
   * Module instance whose provides method builds the repository; it is held so that every get()
   * call delegates to the same module object.
   */
  private final RepositoryModule module;

  private final Provider<RxDataStore<ConnectionSettingsProto>> connectionSettingsDataStoreProvider;

  public RepositoryModule_ProvidesConnectionSettingsRepositoryFactory(RepositoryModule module,
      Provider<RxDataStore<ConnectionSettingsProto>> connectionSettingsDataStoreProvider) {
    this.module = module;
    this.connectionSettingsDataStoreProvider = connectionSettingsDataStoreProvider;
  }

  @Override
  public ConnectionSettingsRepository get() {
    // The data store provider is queried here, at each get() and not at construction, so no
    // dependency is resolved until a repository is requested.
    return providesConnectionSettingsRepository(module, connectionSettingsDataStoreProvider.get());
  }

  public static RepositoryModule_ProvidesConnectionSettingsRepositoryFactory create(
      RepositoryModule module,
      Provider<RxDataStore<ConnectionSettingsProto>> connectionSettingsDataStoreProvider) {
    return new RepositoryModule_ProvidesConnectionSettingsRepositoryFactory(module, connectionSettingsDataStoreProvider);
  }

  public static ConnectionSettingsRepository providesConnectionSettingsRepository(
      RepositoryModule module, RxDataStore<ConnectionSettingsProto> connectionSettingsDataStore) {
    return Preconditions.checkNotNullFromProvides(module.providesConnectionSettingsRepository(connectionSettingsDataStore));
  }
}
