/*
 * Holds the SQL for server data as constants built from the table classes' column names, so
 * renaming a column changes every query that uses it. Most read queries start from one base
 * select. It joins each server to its pop, ping, protocol capacity rows and status, averages the
 * capacities, and groups back to one row per server name. Each variant only adds a WHERE clause
 * whose ? placeholders the caller binds in order.
 */
package com.cyvano.vpn.db.sqlite.queries;

import com.cyvano.vpn.db.sqlite.tables.PingTable;
import com.cyvano.vpn.db.sqlite.tables.PopTable;
import com.cyvano.vpn.db.sqlite.tables.ProtocolTable;
import com.cyvano.vpn.db.sqlite.tables.ServerProtocolTable;
import com.cyvano.vpn.db.sqlite.tables.ServerStatusTable;
import com.cyvano.vpn.db.sqlite.tables.ServerTable;

public final class ServerQueries {

    /**
     * There is no WHERE clause, so the one bound value is written to the exists column of every
     * status row at once.
     */
    public static final String SERVER_UPDATE_EXISTS_QUERY = "UPDATE " + ServerStatusTable.Fields.SERVER_STATUS_TABLE + " SET " + ServerStatusTable.Fields.SERVER_STATUS_TABLE_EXISTS + " = ?";
    /**
     * In SQLite, REPLACE first deletes any row with the same primary key (the server name), so
     * loading a server twice keeps only the later pop.
     */
    public static final String SERVER_BULK_INSERT_QUERY = "REPLACE INTO " + ServerTable.Fields.SERVER_TABLE + "(" + ServerTable.Fields.SERVER_TABLE_NAME + ", " +
            ServerTable.Fields.SERVER_TABLE_POP + ") VALUES (?, ?);";

    /**
     * A server can match one row per protocol, which multiplies result rows; the GROUP BY that
     * each public query adds folds them back to one.
     */
    private static final String SERVER_CAPACITY_JOIN = " LEFT JOIN " + ServerProtocolTable.Fields.SERVER_PROTOCOL_TABLE +
            " ON " + ServerProtocolTable.Fields.SERVER_PROTOCOL_TABLE_SERVER_NAME + " = " + ServerTable.Fields.SERVER_TABLE_NAME;

    private static final String SERVER_POP_JOIN = " LEFT JOIN " + PopTable.Fields.POP_TABLE +
            " ON " + ServerTable.Fields.SERVER_TABLE_POP + " = " + PopTable.Fields.POP_TABLE_NAME;

    private static final String SERVER_PING_JOIN = " LEFT JOIN " + PingTable.Fields.PING_TABLE +
            " ON " + PingTable.Fields.PING_TABLE_PING_NAME + " = " + ServerTable.Fields.SERVER_TABLE_NAME;

    private static final String SERVER_STATUS_JOIN = " LEFT JOIN " + ServerStatusTable.Fields.SERVER_STATUS_TABLE +
            " ON " + ServerStatusTable.Fields.SERVER_STATUS_TABLE_SERVER_NAME + " = " + ServerTable.Fields.SERVER_TABLE_NAME;

    private static final String SERVER_PROTOCOL_JOIN = " LEFT JOIN " + ProtocolTable.Fields.PROTOCOL_TABLE +
            " ON " + ProtocolTable.Fields.PROTOCOL_TABLE_ID + " = " + ServerProtocolTable.Fields.SERVER_PROTOCOL_TABLE_PROTOCOL_ID;

    /**
     * AVG runs per server group, so capacities 40 and 60 give 50, and a server with no protocol
     * rows gets NULL. Every column carries its table prefix, so the four table.* selections do not
     * clash.
     */
    private static final String SERVER_CAPACITY_QUERY = "SELECT AVG(" + ServerProtocolTable.Fields.SERVER_PROTOCOL_TABLE_PROTOCOL_CAPACITY + ") as " +
            ServerTable.Fields.SERVER_CAPACITY_ALIAS + ", " + ServerTable.Fields.SERVER_TABLE + ".*, " +
            PopTable.Fields.POP_TABLE + ".*, " +
            ServerStatusTable.Fields.SERVER_STATUS_TABLE + ".*," +
            PingTable.Fields.PING_TABLE + ".*" +
            " FROM " + ServerTable.Fields.SERVER_TABLE + SERVER_POP_JOIN + SERVER_PING_JOIN + SERVER_CAPACITY_JOIN + SERVER_STATUS_JOIN;

    public static final String SERVER_ALL_QUERY = SERVER_CAPACITY_QUERY + " GROUP BY " + ServerTable.Fields.SERVER_TABLE_NAME;

    /**
     * Servers with no pop row drop out, because a NULL country code never equals the bound value.
     */
    public static final String SERVER_COUNTRY_QUERY = SERVER_CAPACITY_QUERY + " WHERE " + PopTable.Fields.POP_TABLE_COUNTRY_CODE + " = ? GROUP BY " + ServerTable.Fields.SERVER_TABLE_NAME;

    public static final String SERVER_COUNTRY_CITY_QUERY = SERVER_CAPACITY_QUERY + " WHERE " + PopTable.Fields.POP_TABLE_COUNTRY_CODE + " = ? AND " + PopTable.Fields.POP_TABLE_CITY + " = ?"
            + " GROUP BY " + ServerTable.Fields.SERVER_TABLE_NAME;

    /**
     * The protocol name is filtered before grouping, so the average covers only the matching
     * protocol rows. Bind country code, city, then protocol name.
     */
    public static final String SERVER_FILTER_PROTOCOL_COUNTRY_CITY_QUERY = SERVER_CAPACITY_QUERY + SERVER_PROTOCOL_JOIN + " WHERE " + PopTable.Fields.POP_TABLE_COUNTRY_CODE + " = ? AND " + PopTable.Fields.POP_TABLE_CITY + " = ? AND "
            + ProtocolTable.Fields.PROTOCOL_TABLE_NAME + " = ? GROUP BY " + ServerTable.Fields.SERVER_TABLE_NAME;

    /**
     * No protocol join is needed, because the id is on the server protocol rows already joined.
     * With capacity 40 on id 1 and 60 on id 2, binding 2 reports 60.
     */
    public static final String SERVER_FILTER_PROTOCOL_ID_COUNTRY_CITY_QUERY = SERVER_CAPACITY_QUERY + " WHERE " + PopTable.Fields.POP_TABLE_COUNTRY_CODE + " = ? AND " + PopTable.Fields.POP_TABLE_CITY + " = ? AND "
            + ServerProtocolTable.Fields.SERVER_PROTOCOL_TABLE_PROTOCOL_ID + " = ? GROUP BY " + ServerTable.Fields.SERVER_TABLE_NAME;

    public static final String SERVER_POP_QUERY = SERVER_CAPACITY_QUERY + " WHERE " + PopTable.Fields.POP_TABLE_NAME + " = ? GROUP BY " + ServerTable.Fields.SERVER_TABLE_NAME;

    public static final String SERVER_NAME_QUERY = SERVER_CAPACITY_QUERY + " WHERE " + ServerTable.Fields.SERVER_TABLE_NAME + " = ? GROUP BY " + ServerTable.Fields.SERVER_TABLE_NAME;

    /**
     * The caller supplies the LIKE pattern, including any % wildcards. Bind country code first,
     * then the pattern.
     */
    public static final String SERVER_SEARCH_WITH_COUNTRY_QUERY = SERVER_CAPACITY_QUERY + " WHERE " + PopTable.Fields.POP_TABLE_COUNTRY_CODE + " = ? AND "
            + ServerTable.Fields.SERVER_TABLE_NAME + " LIKE ? GROUP BY " + ServerTable.Fields.SERVER_TABLE_NAME;

    public static final String SERVER_SEARCH_WITH_POP_QUERY = SERVER_CAPACITY_QUERY + " WHERE " + PopTable.Fields.POP_TABLE_COUNTRY_CODE + " = ? AND "
            + PopTable.Fields.POP_TABLE_CITY + " = ? AND " + ServerTable.Fields.SERVER_TABLE_NAME + " LIKE ? GROUP BY "
            + ServerTable.Fields.SERVER_TABLE_NAME;

    /**
     * Counts rows in the server table alone, with no joins or filters.
     */
    public static final String SERVER_COUNT = "SELECT " + " COUNT(*) " + " FROM " + ServerTable.Fields.SERVER_TABLE;

    //
    // Private Constructor
    //
    private ServerQueries() {
        // No Instantiation
    }
}
