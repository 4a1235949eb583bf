/*
 * Writes a list of Favorite entries through FavoriteDao once GetDatabase supplies a database, and
 * signals each write with a null Void instead of the list. The class is package-private, so it can
 * only be reached from this package, where its factory also lives.
 */
package com.cyvano.vpn.http.interactor.store;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.FavoriteDao;
import com.cyvano.vpn.models.Favorite;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

class StoreFavorite {

    private final GetDatabase getDatabase;
    private final FavoriteDao favoriteDao;

    @Inject
    public StoreFavorite(
            GetDatabase getDatabase,
            FavoriteDao favoriteDao) {
        this.getDatabase = getDatabase;
        this.favoriteDao = favoriteDao;
    }

    private Void storeFavorites(List<Favorite> items, ISQLiteDatabase database) {
        favoriteDao.storeItems(database, items.toArray(new Favorite[items.size()]));
        // The method returns null because map needs a value, and RxJava 1 lets the null Void pass
        // downstream.
        return null;
    }

    public Observable<Void> execute(@NonNull List<Favorite> favorites) {
        return getDatabase
                .execute()
                .map(database -> storeFavorites(favorites, database));
    }
}
