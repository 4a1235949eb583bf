/*
 * Describes one VPN connection attempt as a read-only set of settings assembled through a fluent
 * Builder. Callers set Builder fields through chained methods or, for a few fields, direct
 * property writes, then call build(). The private constructor copies each builder value into the
 * new Connection. A Builder can also be seeded from an existing Connection to build a variant.
 * build() checks nothing, so unset fields keep the builder defaults.
 */
package com.cyvano.vpn.core.connection

import com.cyvano.vpn.core.configuration.VpnConnectionProtocol
import com.cyvano.vpn.core.wireguard.api.model.Interface
import com.cyvano.vpn.core.wireguard.api.model.Peer
import com.cyvano.vpn.models.Protocol
import com.cyvano.vpn.models.Server
import com.cyvano.vpn.module.common.api.auth.ICredentialsAuthentication
import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration

/**
 * Defines a single connection attempt.
 */
class Connection private constructor(builder: Builder) {

  /**
   * Null unless authentication() was called; the other nullable values set only through Builder
   * methods work the same way.
   */
  val credentialsAuthentication: ICredentialsAuthentication?
  val server: Server?
  val remoteId: String?

  val isScrambleOn: Boolean
  val isReconnectOn: Boolean

  val port: Int
  val protocolConfig: String?
  val protocol: Protocol?

  val notificationConfiguration: NotificationConfiguration?

  val connectionProtocol: VpnConnectionProtocol
  /**
   * Defaults to 3 when the builder never sets it.
   */
  val debugLevel: Int

  /**
   * Holds the exact list reference passed to the builder; no copy is made, so a mutable list
   * handed in stays shared.
   */
  val splitTunnelApps: List<String>
  val domains: List<String>
  val isLocalLanAllowed: Boolean
  val shouldOverrideMobileMtu: Boolean
  val vpnRevokedNotification: NotificationConfiguration?

  // WireGuard-specific
  val wireGuardClientInterface: Interface?
  val wireGuardClientPeer: Peer?
  val dns: IpAddress?

  init {
    // Takes a snapshot of the builder at build time, so later builder changes do not alter this
    // instance except through shared list references.
    credentialsAuthentication = builder.credentialsAuthentication
    server = builder.server
    remoteId = builder.remoteId
    port = builder.port
    protocolConfig = builder.protocolConfig
    protocol = builder.protocol
    isReconnectOn = builder.isReconnectOn
    // Builder and Connection names differ here and for the local LAN flag: isScramble maps to
    // isScrambleOn, and isLocalLanEnabled maps to isLocalLanAllowed.
    isScrambleOn = builder.isScramble
    notificationConfiguration = builder.notificationConfiguration
    connectionProtocol = builder.connectionProtocol
    debugLevel = builder.debugLevel
    splitTunnelApps = builder.splitTunnelApps
    domains = builder.domains
    isLocalLanAllowed = builder.isLocalLanEnabled
    shouldOverrideMobileMtu = builder.shouldOverrideMobileMtu
    vpnRevokedNotification = builder.vpnRevokedNotification

    // WireGuard-specific
    wireGuardClientInterface = builder.wireGuardClientInterface
    wireGuardClientPeer = builder.wireGuardClientPeer
    dns = builder.dns
  }

  /**
   * Accumulates Connection settings; each fluent method sets one field and returns this so calls
   * can be chained, and build() may be called repeatedly to produce separate instances.
   */
  class Builder {

    /**
     * These two fields, and the fields from isLocalLanEnabled down, have public setters, so they
     * can be assigned directly as well as through the fluent methods; the rest can be written only
     * inside Builder.
     */
    var wireGuardClientInterface: Interface? = null
    var wireGuardClientPeer: Peer? = null
    var vpnRevokedNotification: NotificationConfiguration? = null
      private set
    var connectionProtocol: VpnConnectionProtocol = VpnConnectionProtocol.OPENVPN
      private set
    var debugLevel: Int = 3
      private set
    var isScramble: Boolean = false
      private set
    var credentialsAuthentication: ICredentialsAuthentication? = null
      private set
    var server: Server? = null
      private set
    var notificationConfiguration: NotificationConfiguration? = null
      private set
    var remoteId: String? = null
      private set
    var isReconnectOn: Boolean = false
      private set

    /**
     * Stays zero until port() is called; nothing rejects values outside 0–65535.
     */
    var port: Int = 0
      private set
    var protocolConfig: String? = null
      private set
    var protocol: Protocol? = null
      private set
    var isLocalLanEnabled: Boolean = false
    var shouldOverrideMobileMtu: Boolean = false
    /**
     * Defaults to empty lists, so an untouched builder yields a Connection with no split-tunnel
     * apps or domains.
     */
    var splitTunnelApps: List<String> = ArrayList()
    var domains: List<String> = ArrayList()
    var dns: IpAddress? = null

    constructor()

    /**
     * Seeds a builder from an existing Connection so a variant can be built;
     * vpnRevokedNotification, wireGuardClientInterface and wireGuardClientPeer are not copied and
     * stay null.
     */
    constructor(connection: Connection) : this() {
      credentialsAuthentication = connection.credentialsAuthentication
      notificationConfiguration = connection.notificationConfiguration
      server = connection.server
      remoteId = connection.remoteId
      isScramble = connection.isScrambleOn
      port = connection.port
      protocolConfig = connection.protocolConfig
      protocol = connection.protocol
      isReconnectOn = connection.isReconnectOn
      connectionProtocol = connection.connectionProtocol
      debugLevel = connection.debugLevel
      splitTunnelApps = connection.splitTunnelApps
      domains = connection.domains
      isLocalLanEnabled = connection.isLocalLanAllowed
      shouldOverrideMobileMtu = connection.shouldOverrideMobileMtu
      dns = connection.dns
    }

    fun authentication(credentialsAuthentication: ICredentialsAuthentication): Builder {
      this.credentialsAuthentication = credentialsAuthentication
      return this
    }

    /**
     * Each call creates a new Connection from the builder's current values without checking them;
     * for example, a builder with only server() set yields port 0, OPENVPN and debug level 3.
     */
    fun build(): Connection {
      return Connection(this)
    }

    fun notificationConfiguration(notificationConfiguration: NotificationConfiguration): Builder {
      this.notificationConfiguration = notificationConfiguration
      return this
    }

    fun server(server: Server): Builder {
      this.server = server
      return this
    }

    fun remoteId(remoteId: String): Builder {
      this.remoteId = remoteId
      return this
    }

    fun reconnect(reconnect: Boolean): Builder {
      isReconnectOn = reconnect
      return this
    }

    fun scramble(scramble: Boolean): Builder {
      isScramble = scramble
      return this
    }

    fun port(port: Int): Builder {
      this.port = port
      return this
    }

    fun protocolConfig(protocolConfig: String): Builder {
      this.protocolConfig = protocolConfig
      return this
    }

    fun protocol(protocol: Protocol): Builder {
      this.protocol = protocol
      return this
    }

    fun isLocalLanEnabled(isLocalLanEnabled: Boolean): Builder {
      this.isLocalLanEnabled = isLocalLanEnabled
      return this
    }

    fun connectionProtocol(connectionProtocol: VpnConnectionProtocol): Builder {
      this.connectionProtocol = connectionProtocol
      return this
    }

    fun debugLevel(debugLevel: Int): Builder {
      this.debugLevel = debugLevel
      return this
    }

    fun splitTunnelApps(splitTunnelApps: List<String>): Builder {
      this.splitTunnelApps = splitTunnelApps
      return this
    }

    fun domains(domains: List<String>): Builder {
      this.domains = domains
      return this
    }

    fun shouldOverrideMobileMtu(shouldOverrideMobileMtu: Boolean): Builder {
      this.shouldOverrideMobileMtu = shouldOverrideMobileMtu
      return this
    }

    fun vpnRevokedNotification(vpnRevokedNotification: NotificationConfiguration): Builder {
      this.vpnRevokedNotification = vpnRevokedNotification
      return this
    }

    fun wireGuardClientInterface(wireGuardClientInterface: Interface): Builder {
      this.wireGuardClientInterface = wireGuardClientInterface
      return this
    }

    fun wireGuardClientPeer(wireGuardClientPeer: Peer): Builder {
      this.wireGuardClientPeer = wireGuardClientPeer
      return this
    }

    fun dns(dns: IpAddress): Builder {
      this.dns = dns
      return this
    }
  }
}
