/*
 * Gathers the SDK's network and account settings into one object: account name and API key, an API
 * host template with endpoint paths, mirror settings, WireGuard endpoints, log tag, locale and
 * account-creation settings. It implements both VpnApiConfiguration and IpGeoConfiguration, so the
 * DI modules can hand out the same instance under each interface. Instances come from three
 * places: the primary constructor with named arguments, two shorter secondary constructors that
 * fill the rest with fixed values, or the nested Builder. The Builder's build() forwards its
 * fields positionally to the primary constructor. apiKey, authSuffix, locale and
 * accountCreationConfiguration are var, so a shared instance can change after injection.
 */
package com.cyvano.vpn.sdk.config

import com.cyvano.http.api.MirrorsConfiguration
import com.cyvano.vpn.http.api.VpnApiConfiguration
import com.cyvano.vpn.http.api.ipgeo.IpGeoConfiguration
import com.cyvano.vpn.sdk.features.create.domain.model.AccountCreationConfiguration
import java.util.Locale

private const val EMPTY_STRING = ""

data class SdkConfig(
    val accountName: String,
    override var apiKey: String,
    var authSuffix: String = accountName,
    override val client: String = "Android-1.5.3.b1",
    override val apiHost: String = "https://api.vpnservice.example/v3%s",
    override val apiHostMirrorConfiguration: MirrorsConfiguration = MirrorsConfiguration(),
    override val ipGeoUrl: String = "https://ipgeo.vpnservice.example/v2?apikey=YOUR_IPGEO_API_KEY",
    override val apiLoginEndpoint: String = "/login",
    override val apiLogoutEndpoint: String = "/logout",
    override val apiTokenRefreshEndpoint: String = "/refresh",
    override val apiProtocolListEndpoint: String = "/protocols",
    override val apiServerListEndpoint: String = "/servers",
    override val apiLimitsEndpoint: String = "/limits",
    override val apiWireGuardConnectionEndpoint: String = "https://api.wg.vpnservice.example/",
    override val apiWireGuardBearerAuthEndpoint: String = "api/v3/wireguard",
    override val apiWireGuardUserPassAuthEndpoint: String = "/generate",
    override val apiWireGuardMirrorsConfiguration: MirrorsConfiguration,
    val logTag: String,
    var locale: Locale,
    var accountCreationConfiguration: AccountCreationConfiguration,
    override val version: String = "1.5.3."
):
    VpnApiConfiguration, IpGeoConfiguration {

    /**
     * Two-argument form: authSuffix equals accountName, logTag is empty, locale is Locale.US, and
     * both mirror settings are new MirrorsConfiguration() objects. version is not passed, so it
     * takes the primary default "1.5.3.". The remaining values repeat the primary defaults
     * literally, so a changed default must also be edited here, in the 13-argument constructor and
     * in the Builder.
     */
    constructor(
        accountName: String,
        apiKey: String
    ) : this(
        accountName = accountName,
        apiKey = apiKey,
        authSuffix = accountName,
        client = "Android-1.5.3.b1",
        apiHost = "https://api.vpnservice.example/v3%s",
        apiHostMirrorConfiguration = MirrorsConfiguration(),
        ipGeoUrl = "https://ipgeo.vpnservice.example/v2?apikey=YOUR_IPGEO_API_KEY",
        apiLoginEndpoint = "/login",
        apiLogoutEndpoint = "/logout",
        apiTokenRefreshEndpoint = "/refresh",
        apiProtocolListEndpoint = "/protocols",
        apiServerListEndpoint = "/servers",
        apiLimitsEndpoint = "/limits",
        apiWireGuardConnectionEndpoint = "https://api.wg.vpnservice.example/",
        apiWireGuardBearerAuthEndpoint = "api/v3/wireguard",
        apiWireGuardUserPassAuthEndpoint = "/generate",
        apiWireGuardMirrorsConfiguration = MirrorsConfiguration(),
        logTag = "",
        locale = Locale.US,
        accountCreationConfiguration = AccountCreationConfiguration()
    )

    /**
     * Takes the host, mirror, IP-geo and REST endpoint settings explicitly but fixes the WireGuard
     * endpoints and their MirrorsConfiguration to defaults, with an empty logTag and Locale.US;
     * version again falls back to the primary default.
     */
    constructor(
        accountName: String,
        apiKey: String,
        authSuffix: String,
        client: String,
        apiHost: String,
        apiHostMirrorConfiguration: MirrorsConfiguration,
        ipGeoUrl: String,
        apiLoginEndpoint: String,
        apiLogoutEndpoint: String,
        apiTokenRefreshEndpoint: String,
        apiProtocolListEndpoint: String,
        apiServerListEndpoint: String,
        apiLimitsEndpoint: String
    ) : this (
        accountName = accountName,
        apiKey = apiKey,
        authSuffix = authSuffix,
        client = client,
        apiHost = apiHost,
        apiHostMirrorConfiguration = apiHostMirrorConfiguration,
        ipGeoUrl = ipGeoUrl,
        apiLoginEndpoint = apiLoginEndpoint,
        apiLogoutEndpoint = apiLogoutEndpoint,
        apiTokenRefreshEndpoint = apiTokenRefreshEndpoint,
        apiProtocolListEndpoint = apiProtocolListEndpoint,
        apiServerListEndpoint = apiServerListEndpoint,
        apiLimitsEndpoint = apiLimitsEndpoint,
        apiWireGuardConnectionEndpoint = "https://api.wg.vpnservice.example/",
        apiWireGuardBearerAuthEndpoint = "api/v3/wireguard",
        apiWireGuardUserPassAuthEndpoint = "/generate",
        apiWireGuardMirrorsConfiguration = MirrorsConfiguration(),
        logTag = "",
        locale = Locale.US,
        accountCreationConfiguration = AccountCreationConfiguration()
    )

    /**
     * Unlike the primary constructor, the Builder requires authSuffix up front instead of
     * defaulting it to accountName. Each setter overwrites one field and returns the same Builder,
     * so calls chain and the last call for a field wins.
     */
    class Builder(
        private val accountName: String,
        private val apiKey: String,
        private val authSuffix: String
    ) {

        // These starting values match the ones the two-argument constructor uses, so fields whose
        // setter is never called keep them.
        private var client: String = "Android-1.5.3.b1"
        private var apiHost: String = "https://api.vpnservice.example/v3%s"
        private var apiHostMirrorConfiguration: MirrorsConfiguration = MirrorsConfiguration()
        private var ipGeoUrl: String = "https://ipgeo.vpnservice.example/v2?apikey=YOUR_IPGEO_API_KEY"
        private var apiLoginEndpoint: String = "/login"
        private var apiLogoutEndpoint: String = "/logout"
        private var apiTokenRefreshEndpoint: String = "/refresh"
        private var apiProtocolListEndpoint: String = "/protocols"
        private var apiServerListEndpoint: String = "/servers"
        private var apiWireGuardConnectionEndpoint: String = "https://api.wg.vpnservice.example/"
        private var apiWireGuardBearerAuthEndpoint: String = "api/v3/wireguard"
        private var apiWireGuardUserPassAuthEndpoint: String = "/generate"
        private var apiWireGuardMirrorsConfiguration = MirrorsConfiguration()
        private var apiLimitsEndpoint: String = "/limits"
        private var logTag: String = ""
        private var locale: Locale = Locale.US
        private var accountCreationConfiguration: AccountCreationConfiguration = AccountCreationConfiguration()
        private var version: String = "1.5.3."

        fun client(client: String): Builder {
            this.client = client
            return this
        }

        fun apiHost(apiHost: String): Builder {
            this.apiHost = apiHost
            return this
        }

        fun apiHostMirrorConfiguration(apiHostMirrorConfiguration: MirrorsConfiguration): Builder {
            this.apiHostMirrorConfiguration = apiHostMirrorConfiguration
            return this
        }

        fun ipGeoUrl(ipGeoUrl: String): Builder {
            this.ipGeoUrl = ipGeoUrl
            return this
        }

        fun apiLoginEndpoint(apiLoginEndpoint: String): Builder {
            this.apiLoginEndpoint = apiLoginEndpoint
            return this
        }

        fun apiLogoutEndpoint(apiLogoutEndpoint: String): Builder {
            this.apiLogoutEndpoint = apiLogoutEndpoint
            return this
        }

        fun apiTokenRefreshEndpoint(apiTokenRefreshEndpoint: String): Builder {
            this.apiTokenRefreshEndpoint = apiTokenRefreshEndpoint
            return this
        }

        fun apiProtocolListEndpoint(apiProtocolListEndpoint: String): Builder {
            this.apiProtocolListEndpoint = apiProtocolListEndpoint
            return this
        }

        fun apiServerListEndpoint(apiServerListEndpoint: String): Builder {
            this.apiServerListEndpoint = apiServerListEndpoint
            return this
        }

        fun apiWireGuardConnectionEndpoint(apiWireGuardConnectionEndpoint: String): Builder {
            this.apiWireGuardConnectionEndpoint = apiWireGuardConnectionEndpoint
            return this
        }

        fun apiWireGuardBearerAuthEndpoint(apiWireGuardBearerAuthEndpoint: String): Builder {
            this.apiWireGuardBearerAuthEndpoint = apiWireGuardBearerAuthEndpoint
            return this
        }

        fun apiWireGuardUserPassAuthEndpoint(apiWireGuardUserPassAuthEndpoint: String): Builder {
            this.apiWireGuardUserPassAuthEndpoint = apiWireGuardUserPassAuthEndpoint
            return this
        }

        fun apiWireGuardMirrorsConfiguration(apiWireGuardMirrorsConfiguration: MirrorsConfiguration): Builder{
            this.apiWireGuardMirrorsConfiguration = apiWireGuardMirrorsConfiguration
            return this
        }

        fun apiLimitsEndpoint(apiLimitsEndpoint: String): Builder {
            this.apiLimitsEndpoint = apiLimitsEndpoint
            return this
        }

        fun logTag(logTag: String): Builder {
            this.logTag = logTag
            return this
        }

        fun locale(locale: Locale): Builder {
            this.locale = locale
            return this
        }

        fun accountCreationConfiguration(accountCreationConfiguration: AccountCreationConfiguration): Builder {
            this.accountCreationConfiguration = accountCreationConfiguration
            return this
        }

        fun version(version: String): Builder {
            this.version = version
            return this
        }

        // Arguments are positional, so their order must match the primary constructor's 21
        // parameters exactly. Most are Strings, so a swap, for example apiLimitsEndpoint with
        // apiWireGuardConnectionEndpoint, would still compile and send requests to the wrong
        // address. Each call creates a new SdkConfig but passes the Builder's current
        // MirrorsConfiguration and AccountCreationConfiguration references, so two configs built
        // from one Builder share those objects.
        fun build(): SdkConfig {
            return SdkConfig(
                accountName,
                apiKey,
                authSuffix,
                client,
                apiHost,
                apiHostMirrorConfiguration,
                ipGeoUrl,
                apiLoginEndpoint,
                apiLogoutEndpoint,
                apiTokenRefreshEndpoint,
                apiProtocolListEndpoint,
                apiServerListEndpoint,
                apiLimitsEndpoint,
                apiWireGuardConnectionEndpoint,
                apiWireGuardBearerAuthEndpoint,
                apiWireGuardUserPassAuthEndpoint,
                apiWireGuardMirrorsConfiguration,
                logTag,
                locale,
                accountCreationConfiguration,
                version
            )
        }
    }
}
