/*
 * SQL text for ping_table, which stores one ping value per name; the name lookup binds one
 * placeholder.
 */
package com.cyvano.vpn.db.sqlite.queries;

public final class PingQueries {

    public static final String PING_BULK_INSERT_QUERY = "REPLACE INTO ping_table(ping_table_ping_name, ping_table_ping) VALUES (?, ?);";



    public static final String PING_NAME_QUERY = "SELECT * FROM ping_table WHERE ping_table_ping_name = ?";
    public static final String BASE_PING_QUERY = "SELECT * FROM ping_table";
    private PingQueries(){}
}
