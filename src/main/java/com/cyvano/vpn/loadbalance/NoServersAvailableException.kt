/*
 * Unchecked exception with a fixed message, for when no server is found.
 */
package com.cyvano.vpn.loadbalance

class NoServersAvailableException : RuntimeException("Unable to find servers.")
