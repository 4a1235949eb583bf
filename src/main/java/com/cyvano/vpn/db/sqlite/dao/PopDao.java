/*
 * Keeps pop_table filled with Pop rows for a FilterableBaseDao subclass. storeItems swaps the
 * table's whole contents in one transaction by deleting every row and then calling bulkInsert.
 * updateItem upserts a single row. buildResult turns a query cursor into an Observable of Pop
 * through PopCursorDelegate. updateAllCountryNames rewrites the stored country names in a chosen
 * display language, keyed by each row's country code, and countPops gives the row total.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.PopCursorDelegate;
import com.cyvano.vpn.models.Pop;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class PopDao extends FilterableBaseDao<Pop> {

    @Inject
    public PopDao() {
        super();
    }

    @Override
    public void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull Pop[] models){
        SQLiteStatement insertStmt = null;

        final String replaceSql = "REPLACE INTO pop_table(pop_table_name, pop_table_city, pop_table_country, pop_table_country_code, pop_table_lat, pop_table_lng) VALUES (?, ?, ?, ?, ?, ?);";

        // One compiled statement serves every model: all six parameters are rebound before each
        // execute, and REPLACE INTO overwrites a row that clashes on a unique key instead of
        // failing. No transaction is opened here, so storeItems must supply one.
        insertStmt = database.compileStatement(replaceSql);

        for (Pop model : models) {
            // Android's bindString rejects null, so name, city, country and country code must all
            // be non-null.
            insertStmt.bindString(1, model.getName());
            insertStmt.bindString(2, model.getCity());
            insertStmt.bindString(3, model.getCountry());
            insertStmt.bindString(4, model.getCountryCode());
            insertStmt.bindDouble(5, model.getLatitude());
            insertStmt.bindDouble(6, model.getLongitude());
            insertStmt.execute();
        }
    }

    @Override
    public void postStore(@NonNull ISQLiteDatabase database, @NonNull Pop[] models) {
        TimberBreeze.INSTANCE.d("Stored Pops: %s", models.length);
    }

    @Override
    public void postUpdate(@NonNull ISQLiteDatabase database, @NonNull Pop model) {
        TimberBreeze.INSTANCE.d("Updated Pop: %s", model.getCity());
    }

    @Override
    public long updateItem(@NonNull ISQLiteDatabase database, @NonNull Pop model) {
        // This is an upsert, not an UPDATE: with CONFLICT_REPLACE a missing row is inserted and a
        // row that clashes on a unique key is replaced.
        final ContentValues initialValues = new ContentValues();
        initialValues.put("pop_table_name", model.getName());
        initialValues.put("pop_table_city", model.getCity());
        initialValues.put("pop_table_country", model.getCountry());
        initialValues.put("pop_table_country_code", model.getCountryCode());
        initialValues.put("pop_table_lat", model.getLatitude());
        initialValues.put("pop_table_lng", model.getLongitude());

        return database.insertWithOnConflict(
                "pop_table",
                null,
                initialValues,
                SQLiteDatabase.CONFLICT_REPLACE
        );
    }

    @NonNull
    @Override
    public Observable<Pop> buildResult(@NonNull Cursor cursor) {
        return new PopCursorDelegate(cursor).getObjectList();
    }

    public int countPops(@NonNull ISQLiteDatabase database) {
        final String sql = "SELECT  COUNT(*)  FROM pop_table";

        final Cursor cursor = database.rawQuery(sql, new String[0]);

        // COUNT(*) always yields one row, so column 0 can be read right after moveToFirst; an
        // empty table gives 0.
        cursor.moveToFirst();
        final int result = cursor.getInt(0);

        cursor.close();

        return result;
    }

    private void deleteAllPopTableRows(@NonNull ISQLiteDatabase database) {
        database.delete(
                "pop_table",
                null,
                null
        );
    }

    @Override
    public void storeItems(@NotNull ISQLiteDatabase database, @NotNull Pop... models) {
        long start = System.currentTimeMillis();

        // The delete and the insert share one transaction, so afterwards the table holds only the
        // given models. If either step throws, endTransaction in finally runs without
        // setTransactionSuccessful and the earlier rows stay.
        database.beginTransaction();

        try {
            deleteAllPopTableRows(database);

            bulkInsert(database, models);

            database.setTransactionSuccessful();

            postStore(database, models);
        } finally {
            database.endTransaction();
        }

        // This is wall-clock time in milliseconds, and it is logged only when no exception left
        // the transaction block.
        long finish = System.currentTimeMillis();
        long timeElapsed = finish - start;

        TimberBreeze.INSTANCE.d("Timing: Store Item took %s ms", timeElapsed);
    }

    public void updateAllCountryNames(@NonNull ISQLiteDatabase database, Locale locale) {
        long start = System.currentTimeMillis();

        ArrayList<String> locales;
        String sql;
        SQLiteStatement updateStmt;
        Cursor cursor;

        try {
            // DISTINCT updates each country once, however many Pop rows share its code.
            sql = "SELECT DISTINCT(pop_table_country_code) FROM pop_table";
            cursor = database.rawQuery(sql, new String[0]);

            locales = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                locales.add(cursor.getString(0));
            }

            cursor.close();

            sql = "UPDATE pop_table SET pop_table_country = ? WHERE pop_table_country_code = ? ;";

            updateStmt = database.compileStatement(sql);

            // All updates share one transaction, so either every country name changes or none
            // does.
            database.beginTransaction();

            for (String localeCode: locales) {
                // The name is rendered in the caller's language. With a German locale and code FR,
                // Locale("de", "FR").getDisplayCountry of itself gives "Frankreich", which is then
                // written to every row whose code is FR.
                Locale temp = new Locale(locale.getLanguage(), localeCode);
                updateStmt.bindString(1, temp.getDisplayCountry(temp));
                updateStmt.bindString(2, localeCode);
                updateStmt.executeUpdateDelete();
            }

            database.setTransactionSuccessful();

        } finally {
            database.endTransaction();
        }

        long finish = System.currentTimeMillis();
        long timeElapsed = finish - start;

        TimberBreeze.INSTANCE.d("Timing: Store Item took %s ms", timeElapsed);
    }
}
