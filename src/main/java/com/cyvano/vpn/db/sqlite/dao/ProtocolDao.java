/*
 * Stores and queries protocol rows in protocol_table on top of FilterableBaseDao. Writes go
 * through bulkInsert, which reuses one compiled REPLACE statement, or through updateItem, which
 * upserts one row; the scramble flag is stored as 1 or 0. Every read builds a SQL string with
 * positional arguments and hands both through getProtocols to the inherited performQuery. The port
 * queries collapse matching rows to one per port. The getSpecifiedProtocol overloads join through
 * server_protocol_table to server_table to pick at most one protocol for a named server.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.http.api.IndexedFunc1;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.ProtocolCursorDelegate;
import com.cyvano.vpn.models.Protocol;
import com.cyvano.vpn.models.Server;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ProtocolDao extends FilterableBaseDao<Protocol> {

    @Inject
    public ProtocolDao (){
        super();
    }

    @Override
    public void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull Protocol[] models){
        SQLiteStatement insertStmt = null;

        final String replaceSql = "REPLACE INTO protocol_table(protocol_table_id, protocol_table_name, protocol_table_cipher, protocol_table_port, protocol_table_protocol, protocol_table_scramble_enabled, protocol_table_scramble_word, protocol_table_hostname, protocol_table_remote_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);";

        // The compiled statement is reused for every model by rebinding all nine parameters, and a
        // row that clashes on a unique key is overwritten. No transaction is opened here.
        insertStmt = database.compileStatement(replaceSql);

        for (Protocol model : models) {
            insertStmt.bindLong(1, model.getId());
            insertStmt.bindString(2, model.getName());
            insertStmt.bindString(3, model.getCipher());
            insertStmt.bindLong(4, model.getPort());
            insertStmt.bindString(5, model.getProtocol());
            // The boolean is stored as 1 or 0, which matches the "1" or "0" strings the read
            // queries bind for protocol_table_scramble_enabled.
            insertStmt.bindLong(6, model.isScrambleEnabled() ? 1 : 0);
            // bindString rejects null, so scramble word, hostname, remote id and the other string
            // fields must be non-null.
            insertStmt.bindString(7, model.getScrambleWord());
            insertStmt.bindString(8, model.getHostname());
            insertStmt.bindString(9, model.getRemoteId());
            insertStmt.execute();
        }
    }

    @Override
    public void postStore(@NonNull ISQLiteDatabase database, @NonNull Protocol[] models) {
        TimberBreeze.INSTANCE.d("Stored Protocols: %s", models.length);
    }

    @Override
    public void postUpdate(@NonNull ISQLiteDatabase database, @NonNull Protocol model) {
        TimberBreeze.INSTANCE.d("Updated Protocol: %s", model.getName());
    }

    @Override
    public long updateItem(@NonNull ISQLiteDatabase database, @NonNull Protocol model) {
        // This is an upsert through CONFLICT_REPLACE: a missing row is inserted and a row that
        // clashes on a unique key is replaced.
        final ContentValues initialValues = new ContentValues();
        initialValues.put("protocol_table_id", model.getId());
        initialValues.put("protocol_table_name", model.getName());
        initialValues.put("protocol_table_cipher", model.getCipher());
        initialValues.put("protocol_table_port", model.getPort());
        initialValues.put("protocol_table_protocol", model.getProtocol());
        initialValues.put("protocol_table_scramble_enabled", model.isScrambleEnabled());
        initialValues.put("protocol_table_scramble_word", model.getScrambleWord());
        initialValues.put("protocol_table_hostname", model.getHostname());
        initialValues.put("protocol_table_remote_id", model.getRemoteId());

        return database.insertWithOnConflict(
                "protocol_table",
                null,
                initialValues,
                SQLiteDatabase.CONFLICT_REPLACE
        );
    }

    @Override
    @NonNull
    public Observable<Protocol> buildResult(@NonNull Cursor cursor) {
        return new ProtocolCursorDelegate(cursor).getObjectList();
    }

    public int countProtocols(ISQLiteDatabase database) {
        final String sql = "SELECT  COUNT(*)  FROM protocol_table";

        final Cursor cursor = database.rawQuery(sql, new String[0]);

        // COUNT(*) always yields one row, so reading column 0 right after moveToFirst also works
        // for an empty table, which gives 0.
        cursor.moveToFirst();
        final int result = cursor.getInt(0);

        cursor.close();

        return result;
    }

    public Observable<List<Integer>> getAvailablePorts(@NonNull ISQLiteDatabase database, String selectedServerName, String selectedProtocolName, boolean scrambleEnabled) {
        final String groupBy = " GROUP BY protocol_table_port";
        // GROUP BY port leaves one row per distinct port, so each port appears once in the list.
        // The first argument is matched against protocol_table_name and the second against
        // protocol_table_protocol.
        final String selectStatement = "SELECT * FROM protocol_table WHERE protocol_table_name = ? AND protocol_table_protocol = ? AND protocol_table_scramble_enabled = ?" + groupBy;

        return getProtocols(
                database,
                selectStatement,
                selectedServerName,
                selectedProtocolName,
                scrambleEnabled ? "1" : "0"
        )
                .map(IndexedFunc1.PROTOCOL_PORT)
                .toList()
                .defaultIfEmpty(new ArrayList<Integer>());
    }

    public Observable<List<Integer>> getAvailablePortsValidCipher(@NonNull ISQLiteDatabase database, String selectedServerName, String selectedProtocolName, boolean scrambleEnabled) {
        final String groupBy = " GROUP BY protocol_table_port";
        // This works like getAvailablePorts but drops rows whose cipher is NULL or empty, and it
        // maps with PROTOCOL_PORT_ALT instead of PROTOCOL_PORT.
        final String selectStatement = "SELECT * FROM protocol_table WHERE protocol_table_name = ? AND protocol_table_protocol = ? AND protocol_table_scramble_enabled = ? AND protocol_table_cipher IS  NOT  NULL  AND protocol_table_cipher !=  '' " + groupBy;

        return getProtocols(
                database,
                selectStatement,
                selectedServerName,
                selectedProtocolName,
                scrambleEnabled ? "1" : "0"
        )
                .map(IndexedFunc1.PROTOCOL_PORT_ALT)
                .toList()
                .defaultIfEmpty(new ArrayList<Integer>());
    }

    public Observable<Protocol> getSpecifiedProtocol(@NonNull ISQLiteDatabase database, @NonNull Server selectedServer, boolean scrambleEnabled, int selectedPort, @NonNull String selectedProtocolProtocol, @NonNull String selectedProtocolName) {
        final String limit = " LIMIT 1";
        // The join through server_protocol_table lets only protocols linked to the named server
        // qualify, and LIMIT 1 caps the result at one Protocol.
        final String selectStatement = "SELECT * FROM protocol_table INNER JOIN server_protocol_table ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table ON server_table_name = server_protocol_table_server_name WHERE server_table_name = ? AND protocol_table_scramble_enabled = ? AND protocol_table_port = ? AND protocol_table_protocol = ? AND protocol_table_name = ?" + limit;

        // The arguments must follow the placeholder order: server name, scramble flag, port as
        // text, protocol, then name.
        return getProtocols(
                database,
                selectStatement,
                selectedServer.getName(),
                scrambleEnabled ? "1" : "0",
                String.valueOf(selectedPort),
                selectedProtocolProtocol,
                selectedProtocolName
        );
    }

    public Observable<Protocol> getSpecifiedProtocol(@NonNull ISQLiteDatabase database, @NonNull Server selectedServer, boolean scrambleEnabled, @NonNull String selectedProtocolProtocol, @NonNull String selectedProtocolName) {
        final String limit = " LIMIT 1";
        // This is the same lookup without the port filter, so when several ports qualify, LIMIT 1
        // keeps whichever matching row SQLite returns first.
        final String selectStatement = "SELECT * FROM protocol_table INNER JOIN server_protocol_table ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table ON server_table_name = server_protocol_table_server_name WHERE server_table_name = ? AND protocol_table_scramble_enabled = ? AND protocol_table_protocol = ? AND protocol_table_name = ?" + limit;

        return getProtocols(
                database,
                selectStatement,
                selectedServer.getName(),
                scrambleEnabled ? "1" : "0",
                selectedProtocolProtocol,
                selectedProtocolName
        );
    }

    public Observable<Protocol> getSpecifiedProtocol(@NonNull ISQLiteDatabase database, @NonNull Server selectedServer, @NonNull String selectedProtocolName) {
        final String limit = " LIMIT 1";
        // This is the narrowest overload: it matches only the server name and protocol_table_name,
        // and ignores the scramble flag, port and protocol.
        final String selectStatement = "SELECT * FROM protocol_table INNER JOIN server_protocol_table ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table ON server_table_name = server_protocol_table_server_name WHERE server_table_name = ? AND protocol_table_name = ?" + limit;

        return getProtocols(
                database,
                selectStatement,
                selectedServer.getName(),
                selectedProtocolName
        );
    }

    /**
     * The selectionArgs are positional and must line up with the ? placeholders in
     * selectStatement.
     */
    private Observable<Protocol> getProtocols(@NonNull ISQLiteDatabase database, String selectStatement, String... selectionArgs) {
        return this.performQuery(
                database,
                selectStatement,
                selectionArgs
        );
    }
}
