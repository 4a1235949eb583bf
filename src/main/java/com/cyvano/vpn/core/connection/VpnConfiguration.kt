/*
 * An immutable bundle of settings for one VPN connection request, assembled through the nested
 * Builder, which needs only a Server and defaults the rest. VpnConnectionFactory reads these
 * fields to choose the WireGuard or non-WireGuard path and to configure the resulting Connection.
 * As a data class it has generated equals, copy and a toString listing every field, which the
 * factory logs in full.
 */
package com.cyvano.vpn.core.connection

import com.cyvano.vpn.core.configuration.ApiAuthMode
import com.cyvano.vpn.core.configuration.VpnConnectionProtocol
import com.cyvano.vpn.core.configuration.VpnPort
import com.cyvano.vpn.core.configuration.VpnProtocol
import com.cyvano.vpn.core.wireguard.api.model.Interface
import com.cyvano.vpn.core.wireguard.api.model.Peer
import com.cyvano.vpn.models.Server

data class VpnConfiguration(
    val server: Server,
    val remoteId: String?,
    val scrambleOn: Boolean,
    val reconnectOn: Boolean,
    val port: VpnPort,
    val protocol: VpnProtocol,
    val connectionProtocol: VpnConnectionProtocol,
    val debugLevel: Int,
    val splitTunnelApps: List<String>,
    val domains: List<String>,
    val isLocalLanAllowed: Boolean,
    val shouldOverrideMobileMtu: Boolean,
    val apiAuthMode: ApiAuthMode,
    val dns: IpAddress?
) {
    /**
     * Every setter returns this same Builder through apply, so calls chain and later calls
     * overwrite earlier ones. build() can be called at any point and takes the current values.
     * Defaults are port 443, UDP, OPENVPN, reconnect on, scramble off, debug level 0,
     * username/password auth and no DNS.
     */
    class Builder(private val server: Server) {
        val DEFAULT_PORT = 443
        private var remoteId: String? = null
        private var scrambleOn: Boolean = false
        private var reconnectOn: Boolean = true
        private var port: VpnPort = VpnPort(DEFAULT_PORT)
        private var protocol: VpnProtocol = VpnProtocol.UDP
        private var connectionProtocol: VpnConnectionProtocol = VpnConnectionProtocol.OPENVPN
        private var debugLevel: Int = 0
        /**
         * The setters store the list passed in as is rather than a copy, so later changes by the
         * caller to a mutable list show through.
         */
        private var splitTunnelApps: List<String> = ArrayList()
        private var domains: List<String> = ArrayList()
        private var isLocalLanAllowed: Boolean = false
        private var shouldOverrideMobileMtu: Boolean = false
        private var wireGuardClientInterface: Interface? = null
        private var wireGuardClientPeer: Peer? = null
        private var apiAuthMode: ApiAuthMode = ApiAuthMode.USERNAME_PASSWORD_AUTH
        private var dns: IpAddress? = null

        /**
         * Arguments are positional, so their order must match the primary constructor exactly;
         * swapping two values of the same type, such as the Booleans, would compile silently.
         */
        fun build(): VpnConfiguration {
            return VpnConfiguration(
                server,
                remoteId,
                scrambleOn,
                reconnectOn,
                port,
                protocol,
                connectionProtocol,
                debugLevel,
                splitTunnelApps,
                domains,
                isLocalLanAllowed,
                shouldOverrideMobileMtu,
                apiAuthMode,
                dns
            )
        }

        /**
         * This setter takes a non-null String, so once set, remoteId cannot be returned to null
         * through this builder.
         */
        fun remoteId(remoteId: String) =
            apply { this.remoteId = remoteId }
        fun scrambleOn(scrambleOn: Boolean) =
            apply { this.scrambleOn = scrambleOn }
        fun reconnectOn(reconnectOn: Boolean) =
            apply { this.reconnectOn = reconnectOn }
        fun port(port: VpnPort) =
            apply { this.port = port }
        fun protocol(protocol: VpnProtocol) =
            apply { this.protocol = protocol }
        fun connectionProtocol(connectionProtocol: VpnConnectionProtocol) =
            apply { this.connectionProtocol = connectionProtocol }
        /**
         * No range is enforced here; the value is passed on to the Connection builder unchanged on
         * the non-WireGuard path.
         */
        fun debugLevel(debugLevel: Int) =
            apply { this.debugLevel = debugLevel }
        fun splitTunnelApps(splitTunnelApps: List<String>) =
            apply { this.splitTunnelApps = splitTunnelApps }
        fun domains(domains: List<String>) =
            apply { this.domains = domains }
        fun isLocalLanAllowed(isLocalLanAllowed: Boolean) =
            apply { this.isLocalLanAllowed = isLocalLanAllowed }
        fun shouldOverrideMobileMtu(shouldOverrideMobileMtu: Boolean) =
            apply { this.shouldOverrideMobileMtu = shouldOverrideMobileMtu }
        fun apiAuthMode(apiAuthMode: ApiAuthMode) =
            apply { this.apiAuthMode = apiAuthMode }
        /**
         * As with remoteId, dns can only go from null to a value; when it is left null the factory
         * skips setting DNS on the Connection.
         */
        fun dns(dns: IpAddress) =
            apply { this.dns = dns }
    }
}
