/*
 * Writes one Favorite back to SQLite through FavoriteDao once GetDatabase emits a database handle,
 * and emits the DAO's result.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.FavoriteDao;
import com.cyvano.vpn.models.Favorite;

import javax.inject.Inject;

import rx.Observable;

public class UpdateFavorite {
    private final GetDatabase getDatabase;
    private final FavoriteDao favoriteDao;

    @Inject
    public UpdateFavorite(GetDatabase getDatabase, FavoriteDao favoriteDao) {
        this.getDatabase = getDatabase;
        this.favoriteDao = favoriteDao;
    }

    public Observable<Favorite> updateFavorite(final Favorite favorite) {
        return this.getDatabase.execute().flatMap(iSQLiteDatabase -> updateFavoriteOnDatabase(favorite, iSQLiteDatabase));
    }

    private Observable<Favorite> updateFavoriteOnDatabase(Favorite favorite, ISQLiteDatabase iSQLiteDatabase) {
        // Observable.just receives an already computed value, so the update runs as soon as
        // flatMap applies this function. An exception thrown by the update reaches subscribers as
        // onError.
        return Observable.just(this.favoriteDao.update(iSQLiteDatabase, favorite));
    }
}
