/*
 * Supplies UpdateFavorite objects to a Dagger graph from two providers: one for the database
 * accessor and one for FavoriteDao. The constructor and create() only store the providers. get()
 * resolves both providers on every call and builds a new UpdateFavorite through newInstance.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.FavoriteDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFavorite_Factory implements Factory<UpdateFavorite> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  public UpdateFavorite_Factory(Provider<GetDatabase> getDatabaseProvider,
      Provider<FavoriteDao> favoriteDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
  }

  @Override
  public UpdateFavorite get() {
    return newInstance(getDatabaseProvider.get(), favoriteDaoProvider.get());
  }

  public static UpdateFavorite_Factory create(Provider<GetDatabase> getDatabaseProvider,
      Provider<FavoriteDao> favoriteDaoProvider) {
    return new UpdateFavorite_Factory(getDatabaseProvider, favoriteDaoProvider);
  }

  /**
   * Usable without any providers when both dependencies are already at hand.
   */
  public static UpdateFavorite newInstance(GetDatabase getDatabase, FavoriteDao favoriteDao) {
    return new UpdateFavorite(getDatabase, favoriteDao);
  }
}
