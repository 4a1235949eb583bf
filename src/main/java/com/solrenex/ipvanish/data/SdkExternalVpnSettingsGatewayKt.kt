/*
 * Maps the domain's transport-protocol and VPN-protocol enums onto the SDK's option constants, one
 * case per value, so gateways can pass domain settings straight into SDK calls.
 */
@file:JvmName("SdkExternalVpnSettingsGatewayKt")

package com.solrenex.ipvanish.data

import com.cyvano.vpn.sdk.model.VpnConnectionProtocolOptions
import com.cyvano.vpn.sdk.model.VpnProtocolOptions
import com.solrenex.ipvanish.domain.value.settings.InternetProtocol
import com.solrenex.ipvanish.domain.value.settings.Protocol

internal fun InternetProtocol.toSdkInternetProtocol() = when (this) {
    InternetProtocol.TCP ->
        VpnProtocolOptions.PROTOCOL_TCP
    InternetProtocol.UDP ->
        VpnProtocolOptions.PROTOCOL_UDP
}

/**
 * The when has no else branch, so a new Protocol value fails compilation until a mapping is added
 * here.
 */
internal fun Protocol.toSdkProtocol(): VpnConnectionProtocolOptions {
    return when (this) {
        Protocol.IKEv2 -> VpnConnectionProtocolOptions.IKEV2
        Protocol.OpenVpn -> VpnConnectionProtocolOptions.OPENVPN
        Protocol.WireGuard -> VpnConnectionProtocolOptions.WIREGUARD
    }
}
