/*
 * Holds a database's name, version and tables for the open helper to read. Tables are kept in a
 * map keyed by each table's getDatabaseName value, in the order they were first added.
 */
package com.cyvano.db.sqlite;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Describes a database by its name, version and tables
 */

public class DatabaseImpl implements IDatabase {

    private LinkedHashMap<String, DatabaseTable> tables;

    private String databaseName;

    private int databaseVersion;

    public DatabaseImpl(String databaseName, int databaseVersion) {
        this.databaseName = databaseName;
        this.databaseVersion = databaseVersion;
        this.tables = new LinkedHashMap<>();
    }

    /**
     * A table whose key matches an earlier one replaces it but keeps the earlier position.
     */
    public void addTable(DatabaseTable table) {
        tables.put(table.getDatabaseName(), table);
    }

    @Override
    public String getDatabaseName() {
        return databaseName;
    }

    @Override
    public int getDatabaseVersion() {
        return databaseVersion;
    }

    @Override
    public DatabaseTable getTable(String tableName) {
        return tables.get(tableName);
    }

    @Override
    public List<DatabaseTable> getTables() {
        // The values are copied into a new list, so changing the returned list leaves the map
        // alone.
        List<DatabaseTable> list = new ArrayList<>(tables.values());
        return list;
    }

}
