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
    fun getApiHost(): String

    /**
     * Retrieve the production mirrors for the API host
     */
    fun getApiHostMirrorConfiguration(): MirrorsConfiguration

    /**
     * Location of the API for retrieving country list information
     */
    fun getApiServerListEndpoint(): String

    /**
     * Location of the API for retrieving the list of available protocol
     */
    fun getApiProtocolListEndpoint(): String

    /**
     * Location of the API for logging into the VPN API
     */
    fun getApiLoginEndpoint(): String

    /**
     * Location of the API for logging out of the VPN API
     */
    fun getApiLogoutEndpoint(): String

    /**
     * Location of the API for refreshing the bearer token
     */
    fun getApiTokenRefreshEndpoint(): String

    /**
     * Location of the API for retrieving limits
     */
    fun getApiLimitsEndpoint(): String

    /**
     * Location of the API for bearer authentication
     */
    fun getApiWireGuardBearerAuthEndpoint(): String

    /**
     * Location of the API for username/password authentication
     */
    fun getApiWireGuardUserPassAuthEndpoint(): String

    /**
     * Location of the API for vpn connection
     */
    fun getApiWireGuardConnectionEndpoint(): String

    /**
     * Retrieve the mirrors for the WireGuard API
     */
    fun getApiWireGuardMirrorsConfiguration(): MirrorsConfiguration

    /**
     * Retrieve the Client name
     */
    fun getClient(): String

    /**
     * Retrieve the Version
     */
    fun getVersion(): String

    /**
     * Retrieve the api key
     */
    fun getApiKey(): String

}
