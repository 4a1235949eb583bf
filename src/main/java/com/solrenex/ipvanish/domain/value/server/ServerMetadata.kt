/*
 * Holds one mutable last-update timestamp as a Long, zero until set.
 */
package com.solrenex.ipvanish.domain.value.server

data class ServerMetadata(
    var lastUpdateDate: Long = 0L
)
