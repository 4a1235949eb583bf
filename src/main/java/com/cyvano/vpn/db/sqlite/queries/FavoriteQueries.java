/*
 * SQL text for favorite_table, which ties a favorite name to an item name and protocol id.
 */
package com.cyvano.vpn.db.sqlite.queries;

public final class FavoriteQueries {
    public static final String FAVORITE_BULK_INSERT_QUERY = "REPLACE INTO favorite_table(favorite_table_favorite_name, favorite_table_item_name, favorite_table_protocol_id) VALUES (?, ?, ?);";
    /**
     * Deletes every favorite row for one item and protocol, whatever its favorite name; bind the
     * item name first, then the protocol id.
     */
    public static final String FAVORITE_DELETE_QUERY_BY_ITEM_AND_PROTOCOL = "DELETE  FROM favorite_table WHERE favorite_table_item_name = ? AND favorite_table_protocol_id = ?";
    public static final String BASE_FAVORITE_QUERY = "SELECT * FROM favorite_table";
    private FavoriteQueries(){}
}
