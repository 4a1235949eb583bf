/*
 * Supplies a FavoritesRepository built from a favourite-location RxDataStore. get() fetches the
 * store from its provider and forwards it through the static method to
 * RepositoryModule.providesFavoritesRepository, whose result must not be null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.data.FavoriteLocationProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;
import com.solrenex.ipvanish.domain.repository.FavoritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidesFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final RepositoryModule module;

  private final Provider<RxDataStore<FavoriteLocationProto>> dataStoreProvider;

  public RepositoryModule_ProvidesFavoritesRepositoryFactory(RepositoryModule module,
      Provider<RxDataStore<FavoriteLocationProto>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FavoritesRepository get() {
    // The data store is looked up again on every get(); whether that gives the same instance each
    // time depends on how dataStoreProvider is bound.
    return providesFavoritesRepository(module, dataStoreProvider.get());
  }

  public static RepositoryModule_ProvidesFavoritesRepositoryFactory create(RepositoryModule module,
      Provider<RxDataStore<FavoriteLocationProto>> dataStoreProvider) {
    return new RepositoryModule_ProvidesFavoritesRepositoryFactory(module, dataStoreProvider);
  }

  /**
   * Static, so a caller that already holds the module and data store can build the repository
   * without a factory instance; the same null check applies.
   */
  public static FavoritesRepository providesFavoritesRepository(RepositoryModule module,
      RxDataStore<FavoriteLocationProto> dataStore) {
    return Preconditions.checkNotNullFromProvides(module.providesFavoritesRepository(dataStore));
  }
}
