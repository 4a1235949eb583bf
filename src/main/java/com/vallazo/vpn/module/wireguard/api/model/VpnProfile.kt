/*
 * Groups WireGuard peers, the client interface and domain strings into one data value.
 */
package com.vallazo.vpn.module.wireguard.api.model

import com.wireguard.config.Interface
import com.wireguard.config.Peer

data class VpnProfile(
    val peers: List<Peer>,
    val clientInterface: Interface,
    val domains: List<String>
)
