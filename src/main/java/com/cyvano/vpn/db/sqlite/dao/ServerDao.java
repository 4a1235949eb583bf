/*
 * Keeps server_table and server_status_table in step with a list of servers. In one transaction,
 * storeItems clears both tables, writes each server's name and pop through bulkInsert, and then
 * has a ServerJoinDao built around this DAO write the matching status rows, so a failure at any
 * step keeps the earlier contents. updateItem upserts a single server row, buildResult maps
 * cursors to Server items through ServerCursorDelegate, and countServers counts the rows in
 * server_table.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.ServerCursorDelegate;
import com.cyvano.vpn.models.Server;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class ServerDao extends FilterableBaseDao<Server> {

    @Inject
    public ServerDao() {
        super();
    }

    @Override
    public void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull Server[] models){
        SQLiteStatement insertStmt = null;

        final String replaceSql = "REPLACE INTO server_table(server_table_name, server_table_pop) VALUES (?, ?);";

        // One compiled REPLACE statement rebinds name and pop for every model. No transaction is
        // opened here, so storeItems supplies it.
        insertStmt = database.compileStatement(replaceSql);

        for (Server model : models) {
            insertStmt.bindString(1, model.getName());
            insertStmt.bindString(2, model.getPop());
            insertStmt.execute();
        }
    }

    @Override
    public void postStore(@NonNull ISQLiteDatabase database, @NonNull Server[] models) {
        TimberBreeze.INSTANCE.d("Stored Servers: %s", models.length);
    }

    @Override
    public void postUpdate(@NonNull ISQLiteDatabase database, @NonNull Server model) {
        TimberBreeze.INSTANCE.d("Updated Server: %s", model.getName());
    }

    @Override
    public long updateItem(@NonNull ISQLiteDatabase database, @NonNull Server model) {
        final ContentValues initialValues = new ContentValues();
        initialValues.put("server_table_name", model.getName());
        initialValues.put("server_table_pop", model.getPop());
        return database.insertWithOnConflict(
                "server_table",
                null,
                initialValues,
                SQLiteDatabase.CONFLICT_REPLACE
        );
    }

    @NonNull
    @Override
    public Observable<Server> buildResult(@NonNull Cursor cursor) {
        return new ServerCursorDelegate(cursor).getObjectList();
    }

    public int countServers(ISQLiteDatabase database) {
        final String sql = "SELECT  COUNT(*)  FROM server_table";

        final Cursor cursor = database.rawQuery(sql, new String[0]);

        // COUNT(*) always yields one row, so an empty table reads as 0.
        cursor.moveToFirst();
        final int result = cursor.getInt(0);

        cursor.close();

        return result;
    }

    private void preDisableAllServers(@NonNull ISQLiteDatabase database) {
        // Sets the exists flag to 0 on every server_status_table row, with the 0 passed as the
        // argument for the single placeholder.
        final String preDisable = "UPDATE server_status_table SET server_status_table_exists = ?";

        database.execSQL(preDisable, 0);
    }

    private void deleteAllServerTablesRows(@NonNull ISQLiteDatabase database) {
        // Both tables are cleared so that no status row outlives its server when the list is
        // replaced.
        database.delete("server_table", null, null);
        database.delete("server_status_table", null, null);
    }

    @Override
    public void storeItems(@NotNull ISQLiteDatabase database, @NotNull Server... models) {
        long start = System.currentTimeMillis();

        database.beginTransaction();

        try {
            deleteAllServerTablesRows(database);

            bulkInsert(database, models);

            // Status rows are written after the server rows and inside the same transaction, so
            // both tables commit or roll back together.
            new ServerJoinDao(this).bulkInsertServerStatus(database, models);

            database.setTransactionSuccessful();

            postStore(database, models);
        } finally {
            database.endTransaction();
        }

        long finish = System.currentTimeMillis();
        long timeElapsed = finish - start;

        TimberBreeze.INSTANCE.d("Timing: Store Item took %s ms", timeElapsed);
    }
}
