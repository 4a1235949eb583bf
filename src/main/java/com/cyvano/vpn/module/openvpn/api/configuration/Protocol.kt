package com.cyvano.vpn.module.openvpn.api.configuration

/**
 * This sealed class contains the possible Protocols for OpenVPN. OpenVPN accepts either UDP or TCP
 */
sealed class Protocol(val name: String) {
  /**
   * name holds the lowercase protocol token, "udp" or "tcp".
   */
  object UDP : Protocol("udp")
  object TCP : Protocol("tcp")
}
