/*
 * Declares the stored VPN preferences: the chosen server with its city, country code and display
 * text, port, protocol, and flags for auto-reconnect, scramble and whether the user picked the
 * server. clear is included as well.
 */
package com.cyvano.vpn.core

import com.cyvano.vpn.core.configuration.VpnPort
import com.cyvano.vpn.core.configuration.VpnProtocol
import com.cyvano.vpn.models.Server

interface VpnSettings {

    /**
     * The server is nullable both ways, so "no server" is a valid stored state.
     */
    fun getServer(): Server?
    var city: String?
    var countryCode: String?
    val countryDisplay: String?

    fun setServer(server: Server?)

    fun getVpnPort(): VpnPort
    fun setVpnPort(port: VpnPort)

    fun getVpnProtocol(): VpnProtocol
    fun setVpnProtocol(protocol: VpnProtocol)

    fun isAutoReconnect(): Boolean
    fun setAutoReconnect(isAutoreconnect: Boolean)

    fun isScramble(): Boolean
    fun setScramble(scramble: Boolean)

    fun isUserSelectedServer(): Boolean
    fun setUserSelectedServer(userSelectedServer: Boolean)

    fun clear()
}
