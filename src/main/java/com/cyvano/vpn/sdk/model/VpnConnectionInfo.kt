package com.cyvano.vpn.sdk.model

/**
 * Simple data class that represents necessary information surrounding a VPN connection
 */
data class VpnConnectionInfo(
    val name: String  = "No Connection",
    val ipAddress: String = "0.0.0.0",
    val city: String = "",
    val countryCode: String = "",
    val country: String =""
)
