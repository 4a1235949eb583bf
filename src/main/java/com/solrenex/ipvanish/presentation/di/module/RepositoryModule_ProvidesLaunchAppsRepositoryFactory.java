/*
 * Supplies a RetrieveLaunchAppsAfterFreshConnectionRepository backed by a Preferences-typed
 * RxDataStore. It passes the data store from its provider to
 * RepositoryModule.providesLaunchAppsRepository and rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import androidx.datastore.preferences.core.Preferences;

import com.solrenex.ipvanish.data.util.datastore.RxDataStore;
import com.solrenex.ipvanish.domain.repository.RetrieveLaunchAppsAfterFreshConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidesLaunchAppsRepositoryFactory implements Factory<RetrieveLaunchAppsAfterFreshConnectionRepository> {
  private final RepositoryModule module;

  /**
   * Provider of a Preferences-typed data store rather than a proto-typed one. The
   * successful-connection factory requests the same type, so whether the two get one instance
   * depends on the binding behind it.
   */
  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  public RepositoryModule_ProvidesLaunchAppsRepositoryFactory(RepositoryModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RetrieveLaunchAppsAfterFreshConnectionRepository get() {
    return providesLaunchAppsRepository(module, dataStoreProvider.get());
  }

  public static RepositoryModule_ProvidesLaunchAppsRepositoryFactory create(RepositoryModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    // Wraps the module and provider without resolving anything; the data store is fetched only
    // when get() runs.
    return new RepositoryModule_ProvidesLaunchAppsRepositoryFactory(module, dataStoreProvider);
  }

  public static RetrieveLaunchAppsAfterFreshConnectionRepository providesLaunchAppsRepository(
      RepositoryModule module, RxDataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(module.providesLaunchAppsRepository(dataStore));
  }
}
