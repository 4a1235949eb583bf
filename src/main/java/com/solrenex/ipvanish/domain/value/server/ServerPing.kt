/*
 * Pairs a latency with one server; neither field has a default.
 */
package com.solrenex.ipvanish.domain.value.server

data class ServerPing(
    val latency: Long,
    val serverLocation: ServerLocation.Server
)
