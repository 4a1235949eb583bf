/*
 * Defines the ping table, which stores an integer ping per name, and creates, clears or drops it.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

public class PingTable extends DatabaseTable {

    public static final class Fields {

        public static final String PING_TABLE = "ping_table";

        public static final String PING_TABLE_PING_NAME = PING_TABLE + "_ping_name";
        public static final String PING_TABLE_PING = PING_TABLE + "_ping";

        //
        // Private Constructor
        //
        private Fields() {
            // No Instantiation
        }
    }

    /**
     * Creates the ping table
     *
     * @param database the database to create the table in
     */
    @Override
    public void initTable(ISQLiteDatabase database) {
        StringBuilder pingTableBuilder = new StringBuilder();

        // The name is the primary key, and ServerQueries joins it to the server name. Each server
        // therefore matches at most one ping row, so the join does not multiply results.
        pingTableBuilder.append(appendColumn(pingTableBuilder,
                Fields.PING_TABLE_PING_NAME, joinOptions("TEXT", "PRIMARY KEY")));

        pingTableBuilder.append(appendColumn(pingTableBuilder,
                Fields.PING_TABLE_PING, "INTEGER"));

        createTable(database, Fields.PING_TABLE, pingTableBuilder.toString());
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        // Clear the data from the ping table
        deleteTable(database, Fields.PING_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        // Drop the ping table
        dropTable(database, Fields.PING_TABLE);
    }

    /**
     * Returns the table name used by createTable.
     */
    @Override
    public String getDatabaseName() {
        return Fields.PING_TABLE;
    }
}
