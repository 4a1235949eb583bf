/*
 * String pieces for building SQL by concatenation. Keywords carry surrounding spaces so they can
 * be joined directly to names and values.
 */
package com.cyvano.db.sqlite;

/** SQL Constants & Queries
 *
 */

public final class Queries {

    private Queries() {
        // class should be static
    }

    static public final String ALL = "*";

    static public final String AND = " AND ";

    static public final String ASC = " ASC ";

    static public final String DELETE = "DELETE ";

    static public final String DESC = " DESC ";

    static public final String DIFFERENT = " != ";

    static public final String EQUALS = " = ";

    static public final String FROM = " FROM ";

    /**
     * BaseDao.groupBy puts this before its comma-separated columns, so id and name give " GROUP BY
     * id, name".
     */
    static public final String GROUP_BY = " GROUP BY ";

    static public final String INNER_JOIN = " INNER JOIN ";

    static public final String INSERT_INTO = "INSERT INTO ";

    static public final String IS = " IS ";

    static public final String JOIN = " JOIN ";

    static public final String LEFT_JOIN = " LEFT JOIN ";

    static public final String LIKE = " LIKE ";

    static public final String LIMIT = " LIMIT ";

    static public final String NOT = " NOT ";

    /**
     * Combined with IS this yields " IS  NULL "; the double space is harmless in SQL.
     */
    static public final String NULL = " NULL ";

    static public final String ON = " ON ";

    static public final String OR = " OR ";

    static public final String ORDER_BY = " ORDER BY ";

    static public final String REPLACE_INTO = "REPLACE INTO ";

    static public final String RIGHT_JOIN = " RIGHT JOIN ";

    static public final String SELECT = "SELECT ";

    /**
     * Evaluates to "SELECT * FROM ", ready for a table name.
     */
    static public final String SELECT_ALL_FROM = SELECT + ALL + FROM;

    static public final String SET = " SET ";

    static public final String UPDATE = "UPDATE ";

    static public final String VALUES = " VALUES ";

    static public final String WHERE = " WHERE ";

    /**
     * The positional placeholder, whose values are bound separately, for instance through the
     * selection args of performQuery.
     */
    static public final String WILD = "?";

}
