package com.cyvano.vpn.db.sqlite.filter;

import com.cyvano.vpn.db.sqlite.dao.FilterableBaseDao;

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

	/**
	 * Appends the pairs to the query as its ORDER BY clause; no pairs leave the query as it is.
	 */
	public static String applyFiltersToSQL(FilterPair[] pairs, String query) {
		return query + FilterableBaseDao.sortQuery(pairs);
	}
}
