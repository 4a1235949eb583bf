package com.cyvano.vpn.http.api

import com.cyvano.http.api.Configuration
import com.cyvano.http.api.MirrorsConfiguration

/**
 * Adds VPN-specific endpoints, mirrors and client identity on top of the base HTTP configuration.
 */
interface VpnApiConfiguration : Configuration {

    /**
     * Location of the API host
     */
    val apiHost: String

    /**
     * Retrieve the production mirrors for the API host
     */
    val apiHostMirrorConfiguration: MirrorsConfiguration

    /**
     * Location of the API for retrieving country list information
     */
    val apiServerListEndpoint: String

    /**
     * Location of the API for retrieving the list of available protocol
     */
    val apiProtocolListEndpoint: String

    /**
     * Location of the API for logging into the VPN API
     */
    val apiLoginEndpoint: String

    /**
     * Location of the API for logging out of the VPN API
     */
    val apiLogoutEndpoint: String

    /**
     * Location of the API for refreshing the bearer token
     */
    val apiTokenRefreshEndpoint: String

    /**
     * Location of the API for retrieving limits
     */
    val apiLimitsEndpoint: String

    /**
     * Location of the API for bearer authentication
     */
    val apiWireGuardBearerAuthEndpoint: String

    /**
     * Location of the API for username/password authentication
     */
    val apiWireGuardUserPassAuthEndpoint: String

    /**
     * Location of the API for vpn connection
     */
    val apiWireGuardConnectionEndpoint: String

    /**
     * Retrieve the mirrors for the WireGuard API
     */
    val apiWireGuardMirrorsConfiguration: MirrorsConfiguration

    /**
     * Retrieve the Client name
     */
    val client: String

    /**
     * Retrieve the Version
     */
    val version: String

    /**
     * Retrieve the api key
     */
    val apiKey: String

}
