package com.cyvano.vpn.db.sqlite.filter;

/**
 * Helpers that pair a column name with a sort direction.
 */
public abstract class Filter {

	public static FilterPair getAscOrderPair(String columnName) {
		// The direction is padded with spaces so it can be joined straight into an ORDER BY
		// clause.
		return new FilterPair(columnName, " ASC ");
	}

	public static FilterPair getDescOrderPair(String columnName) {
		return new FilterPair(columnName, " DESC ");
	}
}
