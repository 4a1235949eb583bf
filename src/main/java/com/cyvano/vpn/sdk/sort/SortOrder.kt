package com.cyvano.vpn.sdk.sort

/**
 * The sort order that is used within a sort parameter
 */
enum class SortOrder(val value: String) {
    /**
     * Padding spaces let the value be concatenated straight after a column name in an ORDER BY
     * clause.
     */
    ASC(" ASC "),
    DESC(" DESC ")
}
