package com.cyvano.vpn.module.openvpn.api.configuration

/**
 * The ConnectionConfiguration contains the information relating to connecting to the VPN server.
 * It allows us to configure the host, protocol, encryption, port, whether we should overwrite
 * the MTU, whether we should reconnect on network change,
 * whether local LAN should be enabled, a list of whitelisted applications, and a list of
 * whitelisted domains.
 */
data class ConnectionConfiguration(
  val host: String,
  val protocol: Protocol,
  val encryption: String,
  val port: Int,
  val shouldOverrideMtu: Boolean = false,
  val shouldReconnectOnDifferentNetwork: Boolean = false,
  val isLocalLanEnabled: Boolean = false,
  val splitTunnelApps: List<String> = emptyList(),
  val domains: List<String> = emptyList()
)
