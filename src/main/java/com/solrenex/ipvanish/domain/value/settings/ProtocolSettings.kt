/*
 * Keeps options for each protocol, with one mutable data class per Protocol case. Every field has
 * a default, and only the OpenVpn case carries transport, scramble, port and MTU options.
 */
package com.solrenex.ipvanish.domain.value.settings

/**
 * Wrapped in OpenVpnPort.Normal to form the default OpenVpn port.
 */
const val DEFAULT_OPENVPN_PORT = 443

sealed class ProtocolSettings {
    /**
     * By default this uses TCP on Normal port 443, with scramble, LAN access and MTU change off.
     */
    data class OpenVpn(
        var internetProtocol: InternetProtocol = InternetProtocol.TCP,
        var scramble: Boolean = false,
        var allowLan: Boolean = false,
        var port: OpenVpnPort = OpenVpnPort.Normal(DEFAULT_OPENVPN_PORT),
        var mtuChange: Boolean = false
    ) : ProtocolSettings()

    data class IKEv2(
        var allowLan: Boolean = false
    ) : ProtocolSettings()

    data class WireGuard(
        var allowLan: Boolean = false
    ) : ProtocolSettings()
}
