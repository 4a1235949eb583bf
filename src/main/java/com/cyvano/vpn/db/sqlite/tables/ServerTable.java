/*
 * Defines the server table, which maps each server name to its pop. It is the base table that the
 * server queries in ServerQueries select from and join everything else to.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

public class ServerTable extends DatabaseTable {

    public static final class Fields {

        public static final String SERVER_TABLE = "server_table";

        public static final String SERVER_TABLE_NAME = SERVER_TABLE + "_name";
        public static final String SERVER_TABLE_POP = SERVER_TABLE + "_pop";

        /**
         * The alias ServerQueries gives the averaged protocol capacity, so result rows carry a
         * "serverCapacity" column next to the table columns.
         */
        public static final String SERVER_CAPACITY_ALIAS = "serverCapacity";
    }

    /**
     * Creates the server table
     *
     * @param database the database to create the table in
     */
    @Override
    public void initTable(ISQLiteDatabase database) {
        StringBuilder serverTableBuilder = new StringBuilder();

        // One row per server name. The REPLACE in SERVER_BULK_INSERT_QUERY relies on this key to
        // overwrite a server's pop instead of adding a duplicate.
        serverTableBuilder.append(appendColumn(serverTableBuilder,
                Fields.SERVER_TABLE_NAME, joinOptions("TEXT", "PRIMARY KEY")));

        // Holds a pop name, which ServerQueries matches against the pop table's primary key.
        serverTableBuilder.append(appendColumn(serverTableBuilder,
                Fields.SERVER_TABLE_POP, "TEXT"));

        createTable(database, Fields.SERVER_TABLE, serverTableBuilder.toString());
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        // Clear the data from the server table
        deleteTable(database, Fields.SERVER_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        // Drop the server table
        dropTable(database, Fields.SERVER_TABLE);
    }

    @Override
    public String getDatabaseName() {
        return Fields.SERVER_TABLE;
    }
}
