package com.cyvano.vpn.sdk.sort

import com.cyvano.vpn.db.sqlite.filter.FilterPair

/**
 * Delineates the information that is used for sorting Pops
 */
data class SortPop(private val key: SortPopOption,
                   private val order: SortOrder) : FilterPair(key.value, order.value) {
    /**
     * Only key and order are printed; the inherited pair is derived from them.
     */
    override fun toString(): String {
        return "SortPop(key=$key, order=$order)"
    }
}
