/*
 * Unchecked exception carrying a caller-supplied message about a failed connection attempt.
 */
package com.cyvano.vpn.core.exception

class CouldNotEstablishConnectionException(message: String) : RuntimeException(message)
