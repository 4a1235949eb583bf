/*
 * Holds one ORDER BY term as a column name and an order string, such as " ASC " or " DESC " from
 * Filter, both fixed at construction.
 */
package com.cyvano.vpn.db.sqlite.filter;

import androidx.annotation.NonNull;

public class FilterPair {

	@NonNull
	final private String key;
	@NonNull
	final private String order;

	public FilterPair(@NonNull String key, @NonNull String order) {
		this.key = key;
		this.order = order;
	}

	@NonNull
	public String getKey() {
		return key;
	}

	@NonNull
	public String getOrder() {
		return order;
	}
}
