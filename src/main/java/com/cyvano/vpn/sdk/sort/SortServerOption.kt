package com.cyvano.vpn.sdk.sort

/**
 * An option for sorting Servers
 */
enum class SortServerOption(val value: String) {
    /**
     * Country and city sort on the pop table's columns, while name uses the server table's column.
     */
    COUNTRY("pop_table_country"),
    CITY("pop_table_city"),
    NAME("server_table_name")
}
