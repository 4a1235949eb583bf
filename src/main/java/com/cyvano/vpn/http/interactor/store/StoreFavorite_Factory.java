/*
 * Builds StoreFavorite for dependency injection from a GetDatabase provider and a FavoriteDao
 * provider. Each get call pulls a value from both providers and hands them to newInstance, which
 * makes a new object per call. create just stores the providers. Because it sits in the same
 * package, newInstance can call the package-private StoreFavorite constructor.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.FavoriteDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFavorite_Factory implements Factory<StoreFavorite> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  public StoreFavorite_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<FavoriteDao> favoriteDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
  }

  @Override
  public StoreFavorite get() {
    return newInstance(getDatabaseProvider.get(), favoriteDaoProvider.get());
  }

  public static StoreFavorite_Factory create(
      Provider<GetDatabase> getDatabaseProvider, Provider<FavoriteDao> favoriteDaoProvider) {
    return new StoreFavorite_Factory(getDatabaseProvider, favoriteDaoProvider);
  }

  public static StoreFavorite newInstance(GetDatabase getDatabase, FavoriteDao favoriteDao) {
    return new StoreFavorite(getDatabase, favoriteDao);
  }
}
