/*
 * Contract for checking whether a string is formatted as an IP address or as a web domain name.
 */
package com.solrenex.ipvanish.data.gateway.tunneling

interface SplitTunnelAddressGateway {

    fun checkIpAddressFormat(url: String): Boolean

    fun checkWebAddressFormat(url: String): Boolean

}
