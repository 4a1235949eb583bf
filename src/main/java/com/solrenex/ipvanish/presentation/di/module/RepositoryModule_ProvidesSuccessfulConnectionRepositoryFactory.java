/*
 * Supplies a SuccessfulConnectionRepository backed by a Preferences-typed RxDataStore. It passes
 * the store from its provider to RepositoryModule.providesSuccessfulConnectionRepository and
 * null-checks the result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import androidx.datastore.preferences.core.Preferences;

import com.solrenex.ipvanish.data.util.datastore.RxDataStore;
import com.solrenex.ipvanish.domain.repository.SuccessfulConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidesSuccessfulConnectionRepositoryFactory implements Factory<SuccessfulConnectionRepository> {
  private final RepositoryModule module;

  /**
   * The launch-apps factory asks for the same Preferences data store type; whether both share one
   * store is decided by the provider's binding.
   */
  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  public RepositoryModule_ProvidesSuccessfulConnectionRepositoryFactory(RepositoryModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SuccessfulConnectionRepository get() {
    // Resolves the store on every call, then delegates to the static method so that both entry
    // points share one null check.
    return providesSuccessfulConnectionRepository(module, dataStoreProvider.get());
  }

  public static RepositoryModule_ProvidesSuccessfulConnectionRepositoryFactory create(
      RepositoryModule module, Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new RepositoryModule_ProvidesSuccessfulConnectionRepositoryFactory(module, dataStoreProvider);
  }

  public static SuccessfulConnectionRepository providesSuccessfulConnectionRepository(
      RepositoryModule module, RxDataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(module.providesSuccessfulConnectionRepository(dataStore));
  }
}
