/*
 * Keeps the reason and optional error code, both also joined into the message.
 */
package com.cyvano.vpn.core.connection.exception

class InvalidWireGuardApiResponseException(val reason: String, val errorCode: String? = null) : RuntimeException("Invalid API response: $reason $errorCode")
