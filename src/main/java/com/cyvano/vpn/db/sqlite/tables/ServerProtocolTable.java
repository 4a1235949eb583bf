/*
 * Defines the link table between servers and protocols, one row per server name and protocol id,
 * with a capacity for that pair. ServerQueries averages these capacities per server.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

public class ServerProtocolTable extends DatabaseTable {

    public static final class Fields {

        public static final String SERVER_PROTOCOL_TABLE = "server_protocol_table";

        public static final String SERVER_PROTOCOL_TABLE_SERVER_NAME = SERVER_PROTOCOL_TABLE + "_server_name";
        public static final String SERVER_PROTOCOL_TABLE_PROTOCOL_ID = SERVER_PROTOCOL_TABLE + "_protocol_id";
        /**
         * The suffix is "_capacity" rather than "_protocol_capacity", so the column is named
         * "server_protocol_table_capacity".
         */
        public static final String SERVER_PROTOCOL_TABLE_PROTOCOL_CAPACITY = SERVER_PROTOCOL_TABLE + "_capacity";

        /**
         * A bare alias with no table prefix, different from the "serverCapacity" alias that
         * ServerQueries gives its average.
         */
        public static final String SERVER_AVERAGE_CAPACITY_ALIAS = "server_average_capacity_alias";

        //
        // Private Constructor
        //
        private Fields() {
            // No Instantiation
        }
    }

    /**
     * Creates the server protocol table with a composite primary key of server name and protocol id
     *
     * @param database the database to create the table in
     */
    @Override
    public void initTable(ISQLiteDatabase database) {
        StringBuilder serverProtocolTableBuilder = new StringBuilder();

        serverProtocolTableBuilder.append(appendColumn(serverProtocolTableBuilder,
                Fields.SERVER_PROTOCOL_TABLE_SERVER_NAME, "TEXT"));

        serverProtocolTableBuilder.append(appendColumn(serverProtocolTableBuilder,
                Fields.SERVER_PROTOCOL_TABLE_PROTOCOL_ID, "INTEGER"));

        serverProtocolTableBuilder.append(appendColumn(serverProtocolTableBuilder,
                Fields.SERVER_PROTOCOL_TABLE_PROTOCOL_CAPACITY, "INTEGER"));

        // PRIMARY KEY goes through appendColumn in the name slot and the column list in the type
        // slot. The key lets a server hold several rows but only one per protocol id, so a second
        // insert with the same pair conflicts with the first.
        serverProtocolTableBuilder.append(appendColumn(serverProtocolTableBuilder,
                "PRIMARY KEY", "(" + Fields.SERVER_PROTOCOL_TABLE_SERVER_NAME + "," + Fields.SERVER_PROTOCOL_TABLE_PROTOCOL_ID + ")"));

        createTable(database, Fields.SERVER_PROTOCOL_TABLE, serverProtocolTableBuilder.toString());
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        // Clear the data from the server protocol table
        deleteTable(database, Fields.SERVER_PROTOCOL_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        // Drop the server protocol table
        dropTable(database, Fields.SERVER_PROTOCOL_TABLE);
    }

    @Override
    public String getDatabaseName() {
        return Fields.SERVER_PROTOCOL_TABLE;
    }
}
