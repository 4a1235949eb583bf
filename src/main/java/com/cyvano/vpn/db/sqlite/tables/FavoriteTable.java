/*
 * Defines the schema of a favorites table, each row linking a favorite name to a protocol id and
 * an item name. It creates, clears or drops that table through the inherited table helpers.
 */
package com.cyvano.vpn.db.sqlite.tables;

import com.cyvano.db.sqlite.DatabaseTable;
import com.cyvano.db.sqlite.ISQLiteDatabase;

public class FavoriteTable extends DatabaseTable {

    /**
     * Each column name is the table name plus a suffix, so FAVORITE_TABLE_FAVORITE_NAME is
     * "favorite_table_favorite_name".
     */
    public static final class Fields {

        public static final String FAVORITE_TABLE = "favorite_table";

        public static final String FAVORITE_TABLE_FAVORITE_NAME = FAVORITE_TABLE + "_favorite_name";
        public static final String FAVORITE_TABLE_PROTOCOL_ID = FAVORITE_TABLE + "_protocol_id";
        public static final String FAVORITE_TABLE_ITEM_NAME = FAVORITE_TABLE + "_item_name";

        public static final String INDEX = "_index";

        //
        // Private Constructor
        //
        private Fields() {
            // No Instantiation
        }
    }

    /**
     * Creates the favorite table and an index on the favorite name
     *
     * @param database the database to create the table in
     */
    @Override
    public void initTable(ISQLiteDatabase database) {
        // No column is declared a primary key, so the same favorite name can appear in several
        // rows.
        StringBuilder favoriteTableBuilder = new StringBuilder();

        favoriteTableBuilder.append(appendColumn(favoriteTableBuilder,
                Fields.FAVORITE_TABLE_FAVORITE_NAME, "TEXT"));

        favoriteTableBuilder.append(appendColumn(favoriteTableBuilder,
                Fields.FAVORITE_TABLE_PROTOCOL_ID, "INTEGER"));

        favoriteTableBuilder.append(appendColumn(favoriteTableBuilder,
                Fields.FAVORITE_TABLE_ITEM_NAME, "TEXT"));

        createTable(database, Fields.FAVORITE_TABLE, favoriteTableBuilder.toString());

        // The index name is the column name plus "_index", giving
        // "favorite_table_favorite_name_index". It is created after createTable because the index
        // needs the table to exist.
        createIndex(database, Fields.FAVORITE_TABLE_FAVORITE_NAME + Fields.INDEX,
                Fields.FAVORITE_TABLE, Fields.FAVORITE_TABLE_FAVORITE_NAME);
    }

    @Override
    public void deleteTable(ISQLiteDatabase database) {
        // Clear the data from the favorite table
        deleteTable(database, Fields.FAVORITE_TABLE);
    }

    @Override
    public void dropTable(ISQLiteDatabase database) {
        // Drop the favorite table
        dropTable(database, Fields.FAVORITE_TABLE);
    }

    /**
     * Returns the table name, the same string passed to createTable.
     */
    @Override
    public String getDatabaseName() {
        return Fields.FAVORITE_TABLE;
    }
}
