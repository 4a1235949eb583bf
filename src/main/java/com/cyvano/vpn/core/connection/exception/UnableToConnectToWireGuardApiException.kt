/*
 * The reason only goes into the message after an "API error" prefix; it isn't kept as a field.
 */
package com.cyvano.vpn.core.connection.exception

class UnableToConnectToWireGuardApiException(reason: String) : RuntimeException("API error: $reason")
