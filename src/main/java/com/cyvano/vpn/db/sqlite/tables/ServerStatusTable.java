/*
 * Defines the server status table, one row per server name with maintenance, scheduled, exists and
 * IP values. ServerQueries joins it to servers and sets the exists column on all rows in a single
 * update.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

public class ServerStatusTable extends DatabaseTable {

    public static final class Fields {

        public static final String SERVER_STATUS_TABLE = "server_status_table";

        public static final String SERVER_STATUS_TABLE_SERVER_NAME = SERVER_STATUS_TABLE + "_server_name";
        public static final String SERVER_STATUS_TABLE_MAINTENANCE = SERVER_STATUS_TABLE + "_maintenance";
        public static final String SERVER_STATUS_TABLE_SCHEDULED = SERVER_STATUS_TABLE + "_scheduled";
        public static final String SERVER_STATUS_TABLE_IP = SERVER_STATUS_TABLE + "_ip";
        /**
         * SERVER_UPDATE_EXISTS_QUERY writes this column for every row at once.
         */
        public static final String SERVER_STATUS_TABLE_EXISTS = SERVER_STATUS_TABLE + "_exists";

        //
        // Private Constructor
        //
        private Fields() {
            // No Instantiation
        }
    }

    /**
     * Creates the server status table
     *
     * @param database the database to create the table in
     */
    @Override
    public void initTable(ISQLiteDatabase database) {
        StringBuilder serverStatusTableBuilder = new StringBuilder();

        // Keyed by server name, which ServerQueries matches to the server table's name. Each
        // server matches at most one status row, and a server without one gets NULL status columns
        // from the LEFT JOIN.
        serverStatusTableBuilder.append(appendColumn(serverStatusTableBuilder,
                Fields.SERVER_STATUS_TABLE_SERVER_NAME, joinOptions("TEXT", "PRIMARY KEY")));

        serverStatusTableBuilder.append(appendColumn(serverStatusTableBuilder,
                Fields.SERVER_STATUS_TABLE_MAINTENANCE, "INTEGER"));

        serverStatusTableBuilder.append(appendColumn(serverStatusTableBuilder,
                Fields.SERVER_STATUS_TABLE_SCHEDULED, "INTEGER"));

        // The columns are created in a different order from the constants above. SQL that names
        // columns is unaffected, but a read by position gets exists fourth and ip fifth.
        serverStatusTableBuilder.append(appendColumn(serverStatusTableBuilder,
                Fields.SERVER_STATUS_TABLE_EXISTS, "INTEGER"));

        serverStatusTableBuilder.append(appendColumn(serverStatusTableBuilder,
                Fields.SERVER_STATUS_TABLE_IP, "TEXT"));

        createTable(database, Fields.SERVER_STATUS_TABLE, serverStatusTableBuilder.toString());
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        // Clear the data from the server status table
        deleteTable(database, Fields.SERVER_STATUS_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        // Drop the server status table
        dropTable(database, Fields.SERVER_STATUS_TABLE);
    }

    @Override
    public String getDatabaseName() {
        return Fields.SERVER_STATUS_TABLE;
    }
}
