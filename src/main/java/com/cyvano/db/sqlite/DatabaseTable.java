/*
 * Static helpers build and run SQL for table definitions, while subclasses supply a table's key
 * name and its create, drop and row-clearing steps. Table, column and index names are joined into
 * the SQL text as given.
 */
package com.cyvano.db.sqlite;

import androidx.annotation.NonNull;

import com.cyvano.log.TimberBreeze;

import java.util.Locale;

/** Database table base class
 *
 */

public abstract  class DatabaseTable {

    /**
     * Returns only the new fragment and leaves builder unchanged, which only picks the separator:
     * an empty builder with id and INTEGER gives "id INTEGER", a non-empty one gives ", id
     * INTEGER". The caller must append the result itself.
     */
    static public String appendColumn(StringBuilder builder, String column, String type) {
        return new StringBuilder()
            .append(builder.length() == 0 ? "" : ", ")
            .append(column)
            .append(" ")
            .append(type)
            .toString();
    }

    static public void createTable(ISQLiteDatabase db, String table, String columns) {
        // IF NOT EXISTS makes a repeat call leave an existing table and its columns untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table
            + "("
            + columns
            + ")");
        TimberBreeze.INSTANCE.d("Finished creating table: %s", table);
    }

    static public void createUniqueIndex(ISQLiteDatabase db, String indexName, String table, String columns) {
        // Without IF NOT EXISTS, SQLite raises an error if an index of that name already exists.
        db.execSQL(String.format(Locale.ENGLISH, "CREATE UNIQUE INDEX %s ON %s(%s)", indexName, table,
            columns));
    }

    static public void deleteTable(ISQLiteDatabase db, String tableName) {
        // Null where arguments remove every row but keep the table, and the number of removed rows
        // is logged.
        int rows = db.delete(tableName, null, null);
        TimberBreeze.INSTANCE.d("Deleted %s rows from %s", rows, tableName);
    }

    public static void dropTable(ISQLiteDatabase db, String tableName) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        TimberBreeze.INSTANCE.d("Dropped database table: %s", tableName);
    }

    static public String joinOptions(@NonNull String... options) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < options.length; i++) {
            final String option = options[i];

            // Options are separated by spaces, so INTEGER and PRIMARY KEY give "INTEGER PRIMARY
            // KEY", and no options give an empty string.
            if (i != 0) {
                builder.append(' ');
            }
            builder.append(option);
        }

        return builder.toString();
    }

    static public void createIndex(ISQLiteDatabase db, String indexName, String table, String columns) {
        db.execSQL(String.format(Locale.ENGLISH, "CREATE INDEX %s ON %s(%s)", indexName, table, columns));
    }

    private boolean deleteOnUpdate;

    public abstract String getDatabaseName();

    public abstract void initTable(ISQLiteDatabase db);

    public boolean shouldDeleteOnUpdate() {
        return deleteOnUpdate;
    }

    public abstract void dropTable(ISQLiteDatabase db);

    public abstract void deleteTable(ISQLiteDatabase db);

}
