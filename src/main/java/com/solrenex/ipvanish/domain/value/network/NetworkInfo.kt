/*
 * Pairs a network's name with its type as an immutable value.
 */
package com.solrenex.ipvanish.domain.value.network

data class NetworkInfo(
    val name: String,
    val type: NetworkType
)
