/*
 * Wraps a port number within 0 to 65535, with shared constants for common ports and per-protocol
 * defaults.
 */
package com.cyvano.vpn.sdk.model

import androidx.annotation.IntRange

import kotlin.jvm.JvmField

/**
 * IntRange only drives lint checks; the constructor itself accepts any Int.
 */
data class VpnPortOptions(@IntRange(from = 0, to = 65535) val port: Int) {

    companion object {
        @JvmField val PORT_53 = VpnPortOptions(53)
        @JvmField val PORT_123 = VpnPortOptions(123)
        @JvmField val PORT_443 = VpnPortOptions(443)
        @JvmField val PORT_500 = VpnPortOptions(500)
        @JvmField val PORT_1194 = VpnPortOptions(1194)
        @JvmField val PORT_3074 = VpnPortOptions(3074)
        @JvmField val PORT_8293 = VpnPortOptions(8293)

        /**
         * OpenVPN and WireGuard defaults resolve to this same PORT_443 instance, while IKEv2 uses
         * PORT_500.
         */
        @JvmField val PORT_DEFAULT = PORT_443
        @JvmField val PORT_DEFAULT_OPENVPN = PORT_DEFAULT
        @JvmField val PORT_DEFAULT_WIREGUARD = PORT_DEFAULT_OPENVPN
        @JvmField val PORT_DEFAULT_IKEV2 = PORT_500
    }
}
