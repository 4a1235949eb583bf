/*
 * Wraps each core VpnConnectionProtocol in an SDK-facing enum with one constant per protocol.
 */
package com.cyvano.vpn.sdk.model

import com.cyvano.vpn.core.configuration.VpnConnectionProtocol

enum class VpnConnectionProtocolOptions(val connectionProtocol: VpnConnectionProtocol) {
    IKEV2(connectionProtocol = VpnConnectionProtocol.IKEV2),
    OPENVPN(connectionProtocol = VpnConnectionProtocol.OPENVPN),
    WIREGUARD(connectionProtocol = VpnConnectionProtocol.WIREGUARD);

    /**
     * Shows the wrapped protocol's type string, not the enum constant name.
     */
    override fun toString(): String {
        return connectionProtocol.type
    }
}
