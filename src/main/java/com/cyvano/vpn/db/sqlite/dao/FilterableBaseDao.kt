/*
 * Adds a static helper to BaseDao that turns sort pairs into an SQL ORDER BY clause.
 */
package com.cyvano.vpn.db.sqlite.dao

import com.cyvano.db.sqlite.BaseDao
import com.cyvano.vpn.db.sqlite.filter.FilterPair

abstract class FilterableBaseDao<T : Any> : BaseDao<T>() {

    companion object {

        @JvmStatic
        fun sortQuery(vararg orderFields: FilterPair): String {
            var query = StringBuilder()
            if (orderFields.isNotEmpty()) {
                query.append(" ORDER BY ")
                orderFields.forEachIndexed { index, item ->
                    if (index != 0) {
                        query.append(", ")
                    }
                    // Key and order are appended with nothing between them; two pairs give " ORDER
                    // BY k1o1, k2o2", and no pairs give an empty string.
                    query.append(item.key)
                    query.append(item.order)
                }
            }
            return query.toString()
        }

    }
}
