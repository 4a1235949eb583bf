package com.cyvano.vpn.sdk.sort

/**
 * An option for sorting POPs
 */
enum class SortPopOption(val value: String) {
    /**
     * Values are database column names, so renaming a column means updating these strings.
     */
    COUNTRY("pop_table_country"),
    CITY("pop_table_city"),
    NAME("pop_table_name")
}
