/*
 * Holds the settings for one VPN connection as an immutable data class: credentials, transport and
 * tunnel protocol, port, split tunnelling, domains, DNS and API auth mode. An instance can come
 * from the primary constructor, from two secondary constructors that fill the later fields with
 * fixed values, or from the nested Builder. The Builder gathers values in mutable fields and only
 * in build() replaces a PORT_DEFAULT port with the default port for the chosen connection
 * protocol. The constructors do not do this, so a directly constructed instance keeps PORT_DEFAULT
 * as given. getVpnUsername derives the login name sent with an optional suffix.
 */
package com.cyvano.vpn.sdk.model

import androidx.annotation.IntRange
import com.cyvano.vpn.core.configuration.ApiAuthMode
import com.cyvano.vpn.core.connection.IpAddress

/**
 * The IntRange annotation on debugLevel is a lint hint only, so values outside 0..11 are not
 * rejected at runtime. The default debug level depends on the path taken: 5 here, 3 in the
 * six-argument constructor, 0 in Builder.
 */
data class VpnConnectionConfiguration(val username: String,
                                      val password: String,
                                      val scrambleOn: Boolean = false,
                                      val reconnectOn: Boolean = true,
                                      val remoteId: String? = null,
                                      val port: VpnPortOptions = VpnPortOptions.PORT_DEFAULT,
                                      val protocol: VpnProtocolOptions = VpnProtocolOptions.PROTOCOL_UDP,
                                      val connectionProtocol: VpnConnectionProtocolOptions = VpnConnectionProtocolOptions.OPENVPN,
                                      @IntRange(from = 0L, to = 11L) val debugLevel: Int = 5,
                                      val isLocalLanEnabled: Boolean = false,
                                      val splitTunnelApps: List<String> = ArrayList(),
                                      val domains: List<String> = ArrayList(),
                                      val shouldOverrideMobileMtu: Boolean = false,
                                      val apiAuthMode: ApiAuthMode = ApiAuthMode.USERNAME_PASSWORD_AUTH,
                                      val shouldLoadBalanceRestrictByProtocol: Boolean = true,
                                      val dns: IpAddress? = null
                                      ) {

    /**
     * Forwards to the primary constructor with local LAN off and empty split-tunnel and domain
     * lists. Mobile MTU override, auth mode, load-balance restriction and DNS take the primary
     * constructor's defaults.
     */
    constructor(username: String,
                password: String,
                scrambleOn: Boolean = false,
                reconnectOn: Boolean = true,
                remoteId: String? = null,
                port: VpnPortOptions = VpnPortOptions.PORT_DEFAULT,
                protocol: VpnProtocolOptions = VpnProtocolOptions.PROTOCOL_UDP,
                connectionProtocol: VpnConnectionProtocolOptions = VpnConnectionProtocolOptions.OPENVPN,
                @IntRange(from = 0L, to = 11L) debugLevel: Int = 5
    ) : this(username, password, scrambleOn, reconnectOn, remoteId, port, protocol, connectionProtocol, debugLevel,
            false, ArrayList(), ArrayList())

    // OpenVPN connection with debug level 3.
    constructor(username: String,
                password: String,
                scrambleOn: Boolean,
                reconnectOn: Boolean,
                port: VpnPortOptions,
                protocol: VpnProtocolOptions
    ) : this(username, password, scrambleOn, reconnectOn, null, port, protocol, VpnConnectionProtocolOptions.OPENVPN, 3,
            false, ArrayList(), ArrayList())

    /**
     * @param suffix - Suffix to be tacked on to the end of the username.
     * @return - Return will just be the username if no suffix is provided; otherwise, the result would be [username]@[suffix]
     */
    internal fun getVpnUsername(suffix: String?): String {
        // isNullOrBlank treats null, "" and whitespace-only suffixes alike, so the username is
        // returned unchanged. For example, username "user" with suffix "eu" gives "user@eu", while
        // suffix "  " gives "user".
        return if (suffix.isNullOrBlank()) {
            username
        } else {
            "$username@$suffix"
        }
    }

    /**
     * Username and password are required up front, and every other field starts at a default. Each
     * setter uses apply to return this, so calls chain. The lists passed in are stored by
     * reference, not copied.
     */
    class Builder(private val username: String,
                  private val password: String
    ) {
        private var scrambleOn: Boolean = false
        private var reconnectOn: Boolean = true
        private var remoteId: String? = null
        private var port: VpnPortOptions = VpnPortOptions.PORT_DEFAULT
        private var protocol: VpnProtocolOptions = VpnProtocolOptions.PROTOCOL_UDP
        private var connectionProtocol: VpnConnectionProtocolOptions = VpnConnectionProtocolOptions.OPENVPN
        /**
         * Starts at 0, unlike the primary constructor's default of 5.
         */
        private var debugLevel: Int = 0
        private var isLocalLanEnabled = false
        private var splitTunnelApps: List<String> = ArrayList()
        private var domains: List<String> = ArrayList()
        private var shouldOverrideMobileMtu = false
        private var apiAuthMode: ApiAuthMode = ApiAuthMode.USERNAME_PASSWORD_AUTH
        private var shouldLoadBalanceRestrictByProtocol: Boolean = true
        private var dns: IpAddress? = null

        /**
         * The parameter is non-null, so once a DNS address is set, this builder cannot clear it
         * back to null.
         */
        fun dns(dns: IpAddress) = apply {
            this.dns = dns
        }

        fun apiAuthMode(apiAuthMode: ApiAuthMode) = apply {
            this.apiAuthMode = apiAuthMode
        }

        fun connectionProtocol(connectionProtocol: VpnConnectionProtocolOptions) = apply {
            this.connectionProtocol = connectionProtocol
        }

        /**
         * No range check happens here, and the value goes into the instance as passed.
         */
        fun debugLevel(debugLevel: Int) = apply {
            this.debugLevel = debugLevel
        }

        fun domains(domains: List<String>) = apply {
            this.domains = domains
        }

        fun isLocalLanAllowed(isLocalLanEnabled: Boolean) = apply {
            this.isLocalLanEnabled = isLocalLanEnabled
        }

        /**
         * Server Options for Port
         */
        fun port(port: VpnPortOptions) = apply {
            this.port = port
        }

        /**
         * Sets the Reconnect On Flag - Defaulted to true.
         */
        fun reconnectOn(reconnectOn: Boolean) = apply {
            this.reconnectOn = reconnectOn
        }

        /**
         * Defaulted to null.
         */
        fun remoteId(remoteId: String) = apply {
            // Non-null parameter, so remoteId can be set but not reset to null through the
            // builder.
            this.remoteId = remoteId
        }

        /**
         * Sets the Scramble Flag - Defaulted to false.
         */
        fun scrambleOn(scrambleOn: Boolean) = apply {
            this.scrambleOn = scrambleOn
        }

        fun shouldLoadBalanceRestrictByProtocol(useLoadBalanceOnlyByProtocol: Boolean) = apply {
            this.shouldLoadBalanceRestrictByProtocol = useLoadBalanceOnlyByProtocol
        }

        /**
         * Sets to override the mobile MTU or not.
         */
        fun shouldOverrideMobileMtu(shouldOverrideMobileMtu: Boolean) = apply {
            this.shouldOverrideMobileMtu = shouldOverrideMobileMtu
        }

        fun splitTunnelApps(splitTunnelApps: List<String>) = apply {
            this.splitTunnelApps = splitTunnelApps
        }

        /**
         * Sets the transport option (the `protocol` field, e.g. PROTOCOL_UDP), not the tunnel type
         * held in connectionProtocol.
         */
        fun vpnProtocol(vpnProtocol: VpnProtocolOptions) = apply {
            this.protocol = vpnProtocol
        }

        /**
         * The resolved port is written back into this builder's field. If connectionProtocol
         * changes after a first build(), a later build() keeps the earlier resolved port because
         * it is no longer PORT_DEFAULT.
         */
        fun build(): VpnConnectionConfiguration {

            // If it is the default port, then check to see what the default port should be based on protocol.
            if (port == VpnPortOptions.PORT_DEFAULT) {
                // The when is used as an expression, so it must cover every
                // VpnConnectionProtocolOptions value. For example, WIREGUARD with an untouched
                // port yields PORT_DEFAULT_WIREGUARD, while an explicitly set port is left alone.
                port = when(connectionProtocol){
                    VpnConnectionProtocolOptions.OPENVPN -> VpnPortOptions.PORT_DEFAULT_OPENVPN
                    VpnConnectionProtocolOptions.WIREGUARD -> VpnPortOptions.PORT_DEFAULT_WIREGUARD
                    VpnConnectionProtocolOptions.IKEV2 -> VpnPortOptions.PORT_DEFAULT_IKEV2
                }
            }
            // Named arguments keep each builder field tied to its matching property regardless of
            // parameter order.
            return VpnConnectionConfiguration(
                    username = username,
                    password = password,
                    scrambleOn = scrambleOn,
                    reconnectOn = reconnectOn,
                    remoteId = remoteId,
                    port = port,
                    protocol = protocol,
                    connectionProtocol = connectionProtocol,
                    debugLevel = debugLevel,
                    isLocalLanEnabled = isLocalLanEnabled,
                    splitTunnelApps = splitTunnelApps,
                    domains = domains,
                    shouldOverrideMobileMtu = shouldOverrideMobileMtu,
                    apiAuthMode = apiAuthMode,
                    shouldLoadBalanceRestrictByProtocol = shouldLoadBalanceRestrictByProtocol,
                    dns = dns
            )
        }
    }
}
