/*
 * Offers TCP and UDP transport choices, printing the underlying protocol's string value.
 */
package com.cyvano.vpn.sdk.model

import com.cyvano.vpn.core.configuration.VpnProtocol

enum class VpnProtocolOptions(val protocol: VpnProtocol) {
    PROTOCOL_TCP(VpnProtocol.TCP),
    PROTOCOL_UDP(VpnProtocol.UDP);

    override fun toString(): String = protocol.protocol
}
