/*
 * Keeps one latency value per server name in ping_table and returns the values as Ping objects
 * built by PingCursorDelegate. Bulk writes reuse a compiled REPLACE statement and single writes
 * use insertWithOnConflict with replace. Writing a name again therefore overwrites its ping
 * wherever a unique constraint matches.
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
import com.cyvano.vpn.db.sqlite.delegates.PingCursorDelegate;
import com.cyvano.vpn.models.Ping;

import javax.inject.Inject;

import rx.Observable;

public class PingDao extends BaseDao<Ping> {

    @NonNull
    @Override
    public Observable<Ping> buildResult(@NonNull Cursor cursor) {
        return new PingCursorDelegate(cursor).getObjectList();
    }

    public Observable<Ping> getPingByName(@NonNull ISQLiteDatabase database, String serverName) {
        final String sql = "SELECT * FROM ping_table WHERE ping_table_ping_name = ?";

        // The server name is bound as a parameter rather than spliced into the SQL, so quotes in
        // it need no escaping.
        return performQuery(database, sql, serverName);
    }

    @Override
    public void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull Ping[] items) {
        final String sql = "REPLACE INTO ping_table(ping_table_ping_name, ping_table_ping) VALUES (?, ?);";
        // One statement serves every row, and both parameters are rebound before each execute().
        // No transaction is begun here.
        SQLiteStatement insert = database.compileStatement(sql);

        for (Ping ping : items) {
            insert.bindString(1, ping.getName());
            insert.bindLong(2, ping.getPing());

            insert.execute();
        }
    }

    @Override
    public void postStore(@NonNull ISQLiteDatabase database, @NonNull Ping[] items) {
        TimberBreeze.INSTANCE.d("Stored Pings %s", items.length);
    }

    @Override
    public void postUpdate(@NonNull ISQLiteDatabase database, @NonNull Ping item) {
        TimberBreeze.INSTANCE.d("Updated Ping %s with a ping of %d", item.getName(), item.getPing());
    }

    @Override
    public long updateItem(@NonNull ISQLiteDatabase database, @NonNull Ping item) {
        ContentValues values = new ContentValues();
        values.put("ping_table_ping_name", item.getName());
        values.put("ping_table_ping", item.getPing());

        // A conflicting row is replaced instead of failing, so repeated updates for a name leave a
        // single row when names are unique.
        return database.insertWithOnConflict("ping_table", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Inject
    public PingDao() {
        // Required by Dagger
    }
}
