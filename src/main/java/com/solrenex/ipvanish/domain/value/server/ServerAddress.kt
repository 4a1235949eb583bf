/*
 * Pairs an address string with its server location; both default to empty values.
 */
package com.solrenex.ipvanish.domain.value.server

data class ServerAddress(
    val address: String = "",
    val serverLocation: ServerLocation.Server = ServerLocation.Server()
)
