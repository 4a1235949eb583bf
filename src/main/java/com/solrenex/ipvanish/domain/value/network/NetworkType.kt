/*
 * Closed set of singleton network kinds, so a when-expression can cover every case.
 */
package com.solrenex.ipvanish.domain.value.network

sealed class NetworkType {
    object Wifi : NetworkType()
    object Mobile : NetworkType()
    object Ethernet : NetworkType()
    object Other : NetworkType()
    object Unknown : NetworkType()
}
