/*
 * SQL over protocol_table, which describes connection options (name, cipher, port, transport
 * protocol, scramble settings, hostname), and over their link to servers through
 * server_protocol_table. The connection lookups inner-join protocol, server-protocol and server
 * rows and return at most one row for a server that matches the bound criteria. The port queries
 * return one row per distinct port for a protocol setup.
 */
package com.cyvano.vpn.db.sqlite.queries;

public final class ProtocolQueries {
    /**
     * Bind the server name, the scramble flag, the transport protocol, then the protocol name; a
     * protocol not linked to that server gives no row.
     */
    public static final String PROTOCOL_CONNECTION_QUERY = "SELECT * FROM protocol_table INNER JOIN server_protocol_table"
            + " ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table"
            + " ON server_table_name = server_protocol_table_server_name WHERE server_table_name = ? AND protocol_table_scramble_enabled = ? AND protocol_table_protocol = ? AND protocol_table_name = ? LIMIT 1";
    public static final String PROTOCOL_CONNECTION_PROTOCOL_QUERY = "SELECT * FROM protocol_table INNER JOIN server_protocol_table"
            + " ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table"
            + " ON server_table_name = server_protocol_table_server_name WHERE server_table_name = ? AND protocol_table_name = ? LIMIT 1";
    /**
     * Same lookup as above with a port check added; the port is the third of five bound values.
     */
    public static final String PROTOCOL_CONNECTION_PORT_QUERY = "SELECT * FROM protocol_table INNER JOIN server_protocol_table"
            + " ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table"
            + " ON server_table_name = server_protocol_table_server_name WHERE server_table_name = ? AND protocol_table_scramble_enabled = ? AND protocol_table_port = ? AND protocol_table_protocol = ? AND protocol_table_name = ? LIMIT 1";
    /**
     * Returns every protocol linked to the named server, with no row limit.
     */
    public static final String PROTOCOL_SERVER_ID_QUERY = "SELECT * FROM protocol_table INNER JOIN server_protocol_table"
            + " ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table"
            + " ON server_table_name = server_protocol_table_server_name WHERE server_table_name = ?";
    public static final String PROTOCOL_BULK_INSERT_QUERY = "REPLACE INTO protocol_table(protocol_table_id, protocol_table_name, protocol_table_cipher, protocol_table_port, protocol_table_protocol, protocol_table_scramble_enabled, protocol_table_scramble_word, protocol_table_hostname, protocol_table_remote_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);";
    public static final String PROTOCOL_AVAILABLE_PORT_QUERY = "SELECT * FROM protocol_table WHERE protocol_table_name = ? AND protocol_table_protocol = ? AND protocol_table_scramble_enabled = ? GROUP BY protocol_table_port";
    /**
     * Same as the query above, but skips protocols whose cipher is NULL or empty.
     */
    public static final String PROTOCOL_AVAILABLE_PORT_QUERY_CIPHER_NOT_NULL_EMPTY = "SELECT * FROM protocol_table WHERE protocol_table_name = ? AND protocol_table_protocol = ? AND protocol_table_scramble_enabled = ? AND protocol_table_cipher IS  NOT  NULL  AND protocol_table_cipher !=  ''  GROUP BY protocol_table_port";
    public static final String PROTOCOL_COUNT = "SELECT  COUNT(*)  FROM protocol_table";

    private ProtocolQueries(){}
}
