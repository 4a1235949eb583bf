/*
 * Lists the two transport protocols, TCP and UDP, with uppercase string names.
 */
package com.cyvano.vpn.core.configuration

enum class VpnProtocol(val protocol: String) {
  TCP("TCP"),
  UDP("UDP")
}
