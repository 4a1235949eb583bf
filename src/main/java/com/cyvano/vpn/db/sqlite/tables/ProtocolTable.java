/*
 * Defines the protocol table, one row per integer id. Each row holds a name, cipher, port,
 * protocol, scramble enabled value, scramble word, hostname and remote id. An index is built on
 * the name column. ServerQueries joins this table to server protocol rows by id when it filters
 * servers by protocol name.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

public class ProtocolTable extends DatabaseTable {

    public static final class Fields {

        public static final String PROTOCOL_TABLE = "protocol_table";

        /**
         * Matched against the server protocol table's protocol id column in ServerQueries'
         * protocol join.
         */
        public static final String PROTOCOL_TABLE_ID = PROTOCOL_TABLE + "_id";
        public static final String PROTOCOL_TABLE_NAME = PROTOCOL_TABLE + "_name";
        public static final String PROTOCOL_TABLE_CIPHER = PROTOCOL_TABLE + "_cipher";
        public static final String PROTOCOL_TABLE_PORT = PROTOCOL_TABLE + "_port";
        public static final String PROTOCOL_TABLE_PROTOCOL = PROTOCOL_TABLE + "_protocol";
        public static final String PROTOCOL_TABLE_SCRAMBLE_ENABLED = PROTOCOL_TABLE + "_scramble_enabled";
        public static final String PROTOCOL_TABLE_SCRAMBLE_WORD = PROTOCOL_TABLE + "_scramble_word";
        public static final String PROTOCOL_TABLE_HOSTNAME = PROTOCOL_TABLE + "_hostname";
        public static final String PROTOCOL_TABLE_REMOTE_ID = PROTOCOL_TABLE + "_remote_id";

        public static final String INDEX = "_index";

        //
        // Private Constructor
        //
        private Fields() {
            // No Instantiation
        }
    }

    /**
     * Creates the protocol table and an index on the protocol name
     *
     * @param database the database to create the table in
     */
    @Override
    public void initTable(ISQLiteDatabase database) {
        StringBuilder protocolTableBuilder = new StringBuilder();

        // In SQLite, an INTEGER PRIMARY KEY column becomes an alias for the rowid, so ids are
        // unique and SQLite assigns one when an insert leaves it null.
        protocolTableBuilder.append(appendColumn(protocolTableBuilder,
                Fields.PROTOCOL_TABLE_ID, joinOptions("INTEGER", "PRIMARY KEY")));

        protocolTableBuilder.append(appendColumn(protocolTableBuilder,
                Fields.PROTOCOL_TABLE_NAME, "TEXT"));

        protocolTableBuilder.append(appendColumn(protocolTableBuilder,
                Fields.PROTOCOL_TABLE_CIPHER, "TEXT"));

        protocolTableBuilder.append(appendColumn(protocolTableBuilder,
                Fields.PROTOCOL_TABLE_PORT, "INTEGER"));

        protocolTableBuilder.append(appendColumn(protocolTableBuilder,
                Fields.PROTOCOL_TABLE_PROTOCOL, "TEXT"));

        // SQLite has no boolean type, so this column holds a number.
        protocolTableBuilder.append(appendColumn(protocolTableBuilder,
                Fields.PROTOCOL_TABLE_SCRAMBLE_ENABLED, "INTEGER"));

        protocolTableBuilder.append(appendColumn(protocolTableBuilder,
                Fields.PROTOCOL_TABLE_SCRAMBLE_WORD, "TEXT"));

        protocolTableBuilder.append(appendColumn(protocolTableBuilder,
                Fields.PROTOCOL_TABLE_HOSTNAME, "TEXT"));

        protocolTableBuilder.append(appendColumn(protocolTableBuilder,
                Fields.PROTOCOL_TABLE_REMOTE_ID, "TEXT"));

        createTable(database, Fields.PROTOCOL_TABLE, protocolTableBuilder.toString());

        // Indexes the name column, which SERVER_FILTER_PROTOCOL_COUNTRY_CITY_QUERY compares to a
        // bound value. The index is named "protocol_table_name_index".
        createIndex(database, Fields.PROTOCOL_TABLE_NAME + Fields.INDEX, Fields.PROTOCOL_TABLE,
                Fields.PROTOCOL_TABLE_NAME);
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        // Clear the data from the protocol table
        deleteTable(database, Fields.PROTOCOL_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        // Drop the protocol table
        dropTable(database, Fields.PROTOCOL_TABLE);
    }

    /**
     * Returns the table name used by createTable.
     */
    @Override
    public String getDatabaseName() {
        return Fields.PROTOCOL_TABLE;
    }
}
