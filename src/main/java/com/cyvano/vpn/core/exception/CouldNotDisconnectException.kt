/*
 * Unchecked exception carrying a caller-supplied message about a failed disconnect.
 */
package com.cyvano.vpn.core.exception

class CouldNotDisconnectException(message: String) : RuntimeException(message)
