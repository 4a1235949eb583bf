/*
 * Defines the pop table, one row per pop name with its city, country, country code and
 * coordinates, plus indexes on city and country. ServerQueries joins servers to it and filters on
 * its country code and city.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

public class PopTable extends DatabaseTable {

    public static final class Fields {

        public static final String POP_TABLE = "pop_table";

        public static final String POP_TABLE_NAME = POP_TABLE + "_name";
        public static final String POP_TABLE_CITY = POP_TABLE + "_city";
        public static final String POP_TABLE_COUNTRY = POP_TABLE + "_country";
        public static final String POP_TABLE_COUNTRY_CODE = POP_TABLE + "_country_code";
        public static final String POP_TABLE_LAT = POP_TABLE + "_lat";
        public static final String POP_TABLE_LNG = POP_TABLE + "_lng";

        /**
         * A result-column alias for queries, not a column of this table, so unlike the other
         * constants it has no table prefix.
         */
        public static final String POP_TABLE_ALIAS_SERVER_COUNT = "serverCount";

        public static final String INDEX = "_index";


        //
        // Private Constructor
        //
        private Fields() {
            // No Instantiation
        }
    }

    /**
     * Creates the pop table and the indexes for quick searches
     *
     * @param database the database to create the table in
     */
    @Override
    public void initTable(ISQLiteDatabase database) {
        StringBuilder popTableBuilder = new StringBuilder();

        // The pop name is the primary key and the join target of the server table's pop column, so
        // each server matches at most one pop row.
        popTableBuilder.append(appendColumn(popTableBuilder,
                Fields.POP_TABLE_NAME, joinOptions("TEXT", "PRIMARY KEY")));

        popTableBuilder.append(appendColumn(popTableBuilder,
                Fields.POP_TABLE_CITY, "TEXT"));

        popTableBuilder.append(appendColumn(popTableBuilder,
                Fields.POP_TABLE_COUNTRY, "TEXT"));

        popTableBuilder.append(appendColumn(popTableBuilder,
                Fields.POP_TABLE_COUNTRY_CODE, "TEXT"));

        // With INTEGER affinity, SQLite still stores a value such as 48.85 as REAL, because it
        // converts only when no precision would be lost.
        popTableBuilder.append(appendColumn(popTableBuilder,
                Fields.POP_TABLE_LAT, "INTEGER"));

        popTableBuilder.append(appendColumn(popTableBuilder,
                Fields.POP_TABLE_LNG, "INTEGER"));

        createTable(database, Fields.POP_TABLE, popTableBuilder.toString());

        // Each index name is the column name plus "_index", for example "pop_table_city_index".
        // Both indexes are created after the table because they need it to exist.
        createIndex(database, Fields.POP_TABLE_CITY + Fields.INDEX, Fields.POP_TABLE,
                Fields.POP_TABLE_CITY);
        createIndex(database, Fields.POP_TABLE_COUNTRY + Fields.INDEX, Fields.POP_TABLE,
                Fields.POP_TABLE_COUNTRY);
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        // Clear the data from the pop table
        deleteTable(database, Fields.POP_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        // Drop the pop table
        dropTable(database, Fields.POP_TABLE);
    }

    @Override
    public String getDatabaseName() {
        return Fields.POP_TABLE;
    }
}
