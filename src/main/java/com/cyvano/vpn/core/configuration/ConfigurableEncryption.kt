package com.cyvano.vpn.core.configuration

import androidx.annotation.IntRange

import com.cyvano.vpn.models.Protocol
import com.cyvano.vpn.module.openvpn.api.encryption.IOpenVpnEncryption

/**
 * OpenVPN encryption settings given directly as a cipher and a port, or taken from a Protocol.
 */
class ConfigurableEncryption(
  override val cipher: String,
  @IntRange(from = 0, to = 65535) override val port: Int
) : IOpenVpnEncryption {

  constructor(protocol: Protocol) : this(
    cipher = protocol.cipher,
    port = protocol.port
  )
}
