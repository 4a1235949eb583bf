/*
 * SQL text for server_protocol_table, which holds one capacity per server name and protocol id.
 */
package com.cyvano.vpn.db.sqlite.queries;

public final class CapacityQueries {
    /**
     * REPLACE overwrites a row whose unique key already exists instead of failing on the conflict.
     */
    public static final String CAPACITY_BULK_INSERT_QUERY = "REPLACE INTO server_protocol_table(server_protocol_table_server_name, server_protocol_table_protocol_id, server_protocol_table_capacity) VALUES (?, ?, ?);";
    public static final String CAPACITY_PROTOCOL_SERVER_QUERY = "SELECT * FROM server_protocol_table WHERE server_protocol_table_protocol_id = ? AND server_protocol_table_server_name = ?";
    public static final String BASE_CAPACITY_QUERY = "SELECT * FROM server_protocol_table";
    private CapacityQueries(){}
}
