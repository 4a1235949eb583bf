/*
 * Unchecked exception whose message is always the fixed text passed below.
 */
package com.cyvano.vpn.core.exception

class NoPopMatchForServerException : RuntimeException("The server doesn't have any related pop")
