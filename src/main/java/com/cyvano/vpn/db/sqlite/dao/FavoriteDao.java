/*
 * Persists favorites in favorite_table and reads them back as Favorite objects through
 * FavoriteCursorDelegate; deletion matches rows by item name and protocol id. Writes go through
 * insertWithOnConflict or a compiled REPLACE statement, so storing an existing favorite replaces
 * it wherever a unique constraint matches. The query plumbing comes from FilterableBaseDao.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.FavoriteCursorDelegate;
import com.cyvano.vpn.models.Favorite;

import javax.inject.Inject;

import rx.Observable;

public class FavoriteDao extends FilterableBaseDao<Favorite> {

    @NonNull
    @Override
    public Observable<Favorite> buildResult(@NonNull Cursor cursor) {
        return new FavoriteCursorDelegate(cursor).getObjectList();
    }

    public Observable<Favorite> getAll(@NonNull ISQLiteDatabase database) {
        // Returns every row with no filter or ordering, so rows are emitted in whatever order
        // SQLite returns them.
        return performQuery(database, "SELECT * FROM favorite_table");
    }

    public void deleteFavorite(ISQLiteDatabase database, @NonNull Favorite favorite) {
        final String sql = "DELETE  FROM favorite_table WHERE favorite_table_item_name" +
            " = ? AND favorite_table_protocol_id = ?";
        // The protocol id is turned into text to fit the string argument array; for example,
        // protocol 2 becomes "2".
        String[] params = new String[]{favorite.getName(), String.valueOf(favorite.getProtocol())};

        Cursor cursor = database.rawQuery(sql, params);
        try {
            int count = cursor.getCount();
            TimberBreeze.INSTANCE.d("%s Favorites Deleted", count);
        } finally {
            // The cursor is closed in finally, so it is released even if getCount throws.
            cursor.close();
        }
    }

    /**
     * Performs the same upsert as updateItem; the columns are put in a different order, but each
     * column gets the same value.
     */
    public long storeItem(@NonNull ISQLiteDatabase database, @NonNull Favorite item) {
        ContentValues values = new ContentValues();
        values.put("favorite_table_favorite_name", item.getFavoriteName());
        values.put("favorite_table_item_name", item.getName());
        values.put("favorite_table_protocol_id", item.getProtocol());

        // With CONFLICT_REPLACE, an existing favorite that conflicts is overwritten instead of the
        // insert failing.
        return database.insertWithOnConflict("favorite_table", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull Favorite[] items) {
        final String sql = "REPLACE INTO favorite_table(favorite_table_favorite_name" +
            ", favorite_table_item_name, favorite_table_protocol_id) VALUES (?, ?, ?);";
        // The compiled statement is reused for each favorite, with all three parameters rebound
        // per row; no transaction is opened here.
        SQLiteStatement insert = database.compileStatement(sql);

        for (Favorite favorite : items) {
            insert.bindString(1, favorite.getFavoriteName());
            insert.bindString(2, favorite.getName());
            insert.bindLong(3, favorite.getProtocol());

            insert.execute();
        }
    }

    @Override
    public void postStore(@NonNull ISQLiteDatabase database, @NonNull Favorite[] items) {
        TimberBreeze.INSTANCE.d("Stored Favorites %s", items.length);
    }

    @Override
    public void postUpdate(@NonNull ISQLiteDatabase database, @NonNull Favorite item) {
        TimberBreeze.INSTANCE.d("Updated Favorite: %s", item.getName());
    }

    @Override
    public long updateItem(@NonNull ISQLiteDatabase database, @NonNull Favorite item) {
        ContentValues values = new ContentValues();
        values.put("favorite_table_item_name", item.getName());
        values.put("favorite_table_favorite_name", item.getFavoriteName());
        values.put("favorite_table_protocol_id", item.getProtocol());

        return database.insertWithOnConflict("favorite_table", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Inject
    public FavoriteDao() {
        // Required by Dagger
    }
}
