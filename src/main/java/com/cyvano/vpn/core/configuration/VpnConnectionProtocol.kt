/*
 * Enumerates three VPN tunnel protocols, each paired with a string type identifier.
 */
package com.cyvano.vpn.core.configuration

enum class VpnConnectionProtocol(val type: String) {
  OPENVPN("openvpn"),
  IKEV2("ikev2"),
  WIREGUARD("wireGuard")
}
