package com.cyvano.vpn.sdk.sort

import com.cyvano.vpn.db.sqlite.filter.FilterPair

/**
 * Delineates the information that is used for sorting Servers
 */
data class SortServer(private val key: SortServerOption,
                      private val order: SortOrder) : FilterPair(key.value, order.value) {
    /**
     * Only key and order are printed; the inherited pair is derived from them.
     */
    override fun toString(): String {
        return "SortServer(key=$key, order=$order)"
    }
}
