/*
 * Stores and reads capacity values per server and protocol in server_protocol_table, building
 * Capacity objects from query cursors through CapacityCursorDelegate. storeItems replaces the
 * whole table inside one transaction, while updateItem writes a single row and leaves the rest in
 * place. Reads go through the inherited performQuery with bound string arguments, and the post
 * hooks only log counts and keys.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.BaseDao;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.CapacityCursorDelegate;
import com.cyvano.vpn.db.sqlite.models.Capacity;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class CapacityDao extends BaseDao<Capacity> {

    @NonNull
    @Override
    public Observable<Capacity> buildResult(@NonNull Cursor cursor) {
        return new CapacityCursorDelegate(cursor).getObjectList();
    }

    public Observable<Capacity> getCapacityByProtocolAndServer(@NonNull ISQLiteDatabase database, int protocolId, String serverName) {
        final String sql = "SELECT * FROM server_protocol_table WHERE server_protocol_table_protocol_id = ? AND " +
            "server_protocol_table_server_name = ?";
        // The protocol id is passed as its decimal text alongside the server name; for example, 7
        // becomes "7".
        return performQuery(database, sql, Integer.toString(protocolId), serverName);
    }

    @Override
    public void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull Capacity[] capacityList) {
        final String sql = "REPLACE INTO server_protocol_table(server_protocol_table_server_name, server_protocol_table_protocol_id, server_protocol_table_capacity) VALUES (?, ?, ?);";
        // One compiled statement is reused for every row, and each bind overwrites the previous
        // row's values before execute(). No transaction is opened here, so in storeItems all rows
        // commit together.
        SQLiteStatement insert = database.compileStatement(sql);

        for (Capacity capacity : capacityList) {
            insert.bindString(1, capacity.getServer());
            insert.bindLong(2, capacity.getProtocol());
            insert.bindLong(3, capacity.getCapacity());

            // REPLACE INTO removes any existing row that collides on a unique constraint before
            // inserting, so a later duplicate in the array wins over an earlier one.
            insert.execute();
        }
    }

    @Override
    public void postStore(@NonNull ISQLiteDatabase database, @NonNull Capacity[] items) {
        TimberBreeze.INSTANCE.d("Stored Capacity for %d servers", items.length);
    }

    @Override
    public void postUpdate(@NonNull ISQLiteDatabase database, @NonNull Capacity item) {
        TimberBreeze.INSTANCE.d("Updated Capacity of Server %s and Protocol Id %d", item.getServer(), item.getProtocol());
    }

    @Override
    public void storeItems(@NotNull ISQLiteDatabase database, @NotNull Capacity ... items) {
        long start = System.currentTimeMillis();
        database.beginTransaction();
        try{
            // Delete and insert share one transaction: if bulkInsert throws, endTransaction rolls
            // back and the old rows stay.
            deleteAllCapacityTableRows(database);
            bulkInsert(database, items);
            database.setTransactionSuccessful();

            // Runs after the transaction was marked successful, so an exception here still
            // commits the stored rows.
            postStore(database, items);
        }finally {
            database.endTransaction();
        }
        // This line is reached only when no exception escaped, so failed stores are not timed.
        long delta = System.currentTimeMillis() - start;
        TimberBreeze.INSTANCE.d("Timing: Store Item took %s ms", delta);
    }

    @Override
    public long updateItem(@NonNull ISQLiteDatabase database, @NonNull Capacity item) {
        ContentValues values = new ContentValues();
        values.put("server_protocol_table_server_name", item.getServer());
        values.put("server_protocol_table_protocol_id", item.getProtocol());
        values.put("server_protocol_table_capacity", item.getCapacity());

        // Upserts one row without clearing the table; a conflicting row is replaced rather than
        // rejected.
        return database.insertWithOnConflict("server_protocol_table", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Inject
    public CapacityDao() {
        // Required by Dagger2
    }

    private void deleteAllCapacityTableRows(@NonNull ISQLiteDatabase database) {
        database.delete("server_protocol_table", null, null);
    }
}
