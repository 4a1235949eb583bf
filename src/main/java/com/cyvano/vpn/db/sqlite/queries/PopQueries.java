/*
 * SQL used to list and search points of presence (pops). Each select starts from pop_table, joins
 * servers, their status, the pop's ping row and server capacities, and counts distinct servers
 * into serverCount. The selects share one WHERE filter, then add location or protocol conditions
 * and a GROUP BY that sets how many rows come back; callers bind values in placeholder order.
 */
package com.cyvano.vpn.db.sqlite.queries;

public final class PopQueries {
    /**
     * The shared WHERE tests server_status_table columns. For a pop with no matching server those
     * columns are NULL, so the pop is dropped and these LEFT JOINs act like inner joins. A server
     * with no capacity rows averages to NULL and fails the < 100 test as well.
     */
    private static final String BASE_POP_QUERY = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT " +
            "JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table" +
            " ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name";
    // Keeps only existing servers outside maintenance whose average capacity is below 100
    private static final String BASE_WHERE_STATEMENT =  " WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name" +
            " = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0";

    /**
     * Only the protocol filter queries add this join, placed before the WHERE so
     * protocol_table_name can be tested; COUNT(DISTINCT) keeps repeated server rows from inflating
     * serverCount.
     */
    private static final String POP_PROTOCOL_JOIN = " LEFT JOIN protocol_table ON protocol_table_id = server_protocol_table_protocol_id";


    /**
     * Several pops in one city collapse into one result row. Its serverCount covers all of them,
     * and its other pop and ping columns come from one row of the group.
     */
    private static final String POP_GROUP_BY = " GROUP BY pop_table_city,pop_table_country_code";
    /**
     * Returns one row per pop name, unlike the city-level grouping most other queries use.
     */
    public static final String POP_QUERY = BASE_POP_QUERY + BASE_WHERE_STATEMENT + " GROUP BY pop_table_name";
    
    public static final String POP_SERVER_QUERY = BASE_POP_QUERY + BASE_WHERE_STATEMENT +" AND pop_table_name = ?" + POP_GROUP_BY;

    /**
     * Bind the country code, then a city pattern; the caller supplies any % wildcards in that
     * pattern.
     */
    public static final String POP_SEARCH_CITY_QUERY = BASE_POP_QUERY + BASE_WHERE_STATEMENT +" AND pop_table_country_code = ?"+ " AND pop_table_city LIKE ?" + POP_GROUP_BY;
    public static final String POP_SEARCH_COUNTRY_QUERY = BASE_POP_QUERY + BASE_WHERE_STATEMENT +" AND pop_table_country LIKE ?"+ POP_GROUP_BY;
    public static final String POP_SEARCH_QUERY = BASE_POP_QUERY + BASE_WHERE_STATEMENT +" AND (pop_table_city LIKE ? OR pop_table_country LIKE ?)" + POP_GROUP_BY;
    public static final String POP_DISTINCT_COUNTRIES = BASE_POP_QUERY + BASE_WHERE_STATEMENT + " GROUP BY pop_table_country_code";
    /**
     * Returns one row per city within the bound country code.
     */
    public static final String POP_DISTINCT_CITIES = BASE_POP_QUERY + BASE_WHERE_STATEMENT +" AND pop_table_country_code = ?" + " GROUP BY pop_table_city";
    public static final String POP_COUNTRY_CITY_QUERY = BASE_POP_QUERY + BASE_WHERE_STATEMENT +" AND pop_table_country_code = ?"+ " AND pop_table_city = ?" + POP_GROUP_BY;
    public static final String POP_COUNTRY_CITY_QUERY_LIKE = BASE_POP_QUERY + BASE_WHERE_STATEMENT +" AND pop_table_country_code = ?"+ " AND pop_table_city LIKE ?" + POP_GROUP_BY;

    public static final String POP_COUNTRY_QUERY = BASE_POP_QUERY + BASE_WHERE_STATEMENT +" AND pop_table_country_code = ?"+ POP_GROUP_BY;

    /**
     * Sets the country name on every pop that shares a code; bind the new name first, then the
     * code.
     */
    public static final String POP_COUNTRY_UPDATE_QUERY = "UPDATE pop_table SET pop_table_country = ? WHERE pop_table_country_code = ? ;";
    public static final String POP_COUNTRY_CODE_DISTINCT_QUERY = "SELECT DISTINCT(pop_table_country_code) FROM pop_table";
    /**
     * Orders by country code, not by country name, so names follow code order.
     */
    public static final String POP_COUNTRY_DISTINCT_QUERY = "SELECT DISTINCT(pop_table_country)  FROM pop_table ORDER BY pop_table_country_code";

    // Protocol Filters

    public static final String POP_FILTER_PROTOCOL_QUERY = BASE_POP_QUERY + POP_PROTOCOL_JOIN + BASE_WHERE_STATEMENT + " AND protocol_table_name = ?"+ " GROUP BY pop_table_name";
    /**
     * In each filter query the protocol name is the first bound value, ahead of any location
     * values.
     */
    public static final String POP_FILTER_QUERY = BASE_POP_QUERY + POP_PROTOCOL_JOIN + BASE_WHERE_STATEMENT + " AND protocol_table_name = ?"+ POP_GROUP_BY;
    public static final String POP_FILTER_SEARCH_QUERY = BASE_POP_QUERY + POP_PROTOCOL_JOIN + BASE_WHERE_STATEMENT + " AND protocol_table_name = ?"+" AND (pop_table_city LIKE ? OR pop_table_country LIKE ?)" + POP_GROUP_BY;
    public static final String POP_FILTER_PROTOCOL_COUNTRY_CODE_CITY_QUERY = BASE_POP_QUERY + POP_PROTOCOL_JOIN + BASE_WHERE_STATEMENT + " AND protocol_table_name = ?"+ " AND pop_table_country_code = ?"+ " AND pop_table_city = ?" + POP_GROUP_BY;
    public static final String POP_FILTER_PROTOCOL_SEARCH_COUNTRY_QUERY = BASE_POP_QUERY + POP_PROTOCOL_JOIN + BASE_WHERE_STATEMENT + " AND protocol_table_name = ?"+" AND pop_table_country LIKE ?"+ POP_GROUP_BY;


    //Bulk insert query
    public static final String POP_BULK_INSERT_QUERY = "REPLACE INTO pop_table(pop_table_name, pop_table_city, pop_table_country, pop_table_country_code, pop_table_lat, pop_table_lng) VALUES (?, ?, ?, ?, ?, ?);";
    public static final String POP_COUNT_QUERY = "SELECT  COUNT(*)  FROM pop_table";

    private PopQueries(){}


}
