package com.cyvano.vpn.core.connection.exception

/**
 * Exception thrown when trying to connect to the WireGuard servers
 * using an account that has expired.
 */
class ExpiredWireGuardAccountException : RuntimeException()
