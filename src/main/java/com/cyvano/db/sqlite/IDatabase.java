package com.cyvano.db.sqlite;

import java.util.List;

/**
 * Model to represent a SQLite database
 */

public interface IDatabase {

    String getDatabaseName();

    int getDatabaseVersion();

    /**
     * Returns null when no table has that name.
     */
    DatabaseTable getTable(String tableName);

    List<DatabaseTable> getTables();

}
