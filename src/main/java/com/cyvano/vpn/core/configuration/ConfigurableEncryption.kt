/*
 * Supplies an OpenVPN encryption setting as a fixed cipher name and port. The values are given
 * directly or copied from a Protocol's cipher and port fields.
 */
package com.cyvano.vpn.core.configuration

import androidx.annotation.IntRange

import com.cyvano.vpn.models.Protocol
import com.cyvano.vpn.module.openvpn.api.encryption.IOpenVpnEncryption

class ConfigurableEncryption(
  private val cipher: String,
  @IntRange(from = 0, to = 65535) private val port: Int
) : IOpenVpnEncryption {

  override fun getCipher() = cipher

  override fun getPort() = port

  constructor(protocol: Protocol) : this(
    cipher = protocol.cipher,
    port = protocol.port
  )
}
