/*
 * Turns a VpnConfiguration plus user credentials into an Observable that emits a ready Connection
 * or an error. For WireGuard, it generates a fresh key pair and sends the public key, a UUID
 * derived from the device and the server name to the WireGuard configuration API, using either
 * credentials in the body or a bearer token header. It then maps failures to domain exceptions and
 * puts the local private key into the returned interface. For other protocols, it looks up a
 * matching protocol through GetProtocols, falling back to a looser lookup, and attaches
 * username/password authentication.
 */
package com.cyvano.vpn.core.connection

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.core.configuration.ApiAuthMode
import com.cyvano.vpn.core.configuration.VpnConnectionProtocol
import com.cyvano.vpn.core.connection.exception.ExpiredWireGuardAccountException
import com.cyvano.vpn.core.connection.exception.InvalidWireGuardApiResponseException
import com.cyvano.vpn.core.connection.exception.InvalidatedWireGuardAccountException
import com.cyvano.vpn.core.connection.exception.UnableToConnectToWireGuardApiException
import com.cyvano.vpn.core.util.Uuid5Generator
import com.cyvano.vpn.core.wireguard.api.WireGuardEndpoint
import com.cyvano.vpn.core.wireguard.api.model.ConfigurationRequest
import com.cyvano.vpn.core.wireguard.api.model.WireGuardConfigurationWithBearerAuthRequest
import com.cyvano.vpn.http.api.AuthInfo
import com.cyvano.vpn.http.api.DeviceInfo
import com.cyvano.vpn.http.api.VpnApiConfiguration
import com.cyvano.vpn.http.api.model.auth.LoginCredentials
import com.cyvano.vpn.http.interactor.get.GetProtocols
import com.cyvano.vpn.module.common.api.auth.VpnCredentialsAuthentication
import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration
import com.wireguard.crypto.KeyPair
import org.json.JSONObject
import retrofit2.adapter.rxjava.HttpException
import rx.Observable
import javax.inject.Inject

private const val HEADER_CONTENT_TYPE = "application/json"
private const val HEADER_CONTENT_DESCRIPTION = "Content-type"
private const val HEADER_API_VERSION = "X-API-Version"
private const val HEADER_API_VERSION_VALUE = "3.1"
private const val HEADER_AUTHORIZATION = "Authorization"
private const val HEADER_AUTHORIZATION_TYPE = "Bearer"
private const val INVALIDATED_WG_ACCOUNT_CODE = 1201
private const val EXPIRED_WG_ACCOUNT_CODE = 1202
private const val WG_API_KEY = "YOUR_WG_API_KEY"
private const val WG_API_RESPONSE_CODE_KEY = "code"

/**
 * Dependencies come in through constructor injection. authInfo is read when headers are built, so
 * the token used is whichever is current when getConnection runs.
 */
class VpnConnectionFactory @Inject constructor(
    private val getProtocols: GetProtocols,
    private val deviceInfo: DeviceInfo,
    private val wireGuardEndpoint: WireGuardEndpoint,
    private val authInfo: AuthInfo,
    private val apiConfiguration: VpnApiConfiguration,
) {
    /**
     * Builds a new map on each call, holding the bearer token, a JSON content type and API version
     * 3.1.
     */
    private fun getBearerAuthHeader() = mutableMapOf<String, String>().apply {
        put("Authorization", "Bearer ${authInfo.accessToken}")
        put("Content-type", "application/json")
        put("X-API-Version", "3.1")
    }

    /**
     * Converts a failure from a WireGuard API call into a domain exception and logs it. For an
     * HTTP error, the body is parsed as JSON for an integer "code": 1201 becomes an
     * invalidated-account exception, 1202 an expired-account exception, and any other code an
     * invalid-response exception carrying that code. A missing body or unparsable JSON gives an
     * invalid-response exception with only the message. Any throwable that is not an HttpException
     * becomes UnableToConnectToWireGuardApiException.
     */
    private fun mapWireGuardApiError(throwable: Throwable): Throwable {
        val error = if (throwable is HttpException) {
            // Reading the OkHttp body with string() consumes it, so the body is read once here and
            // kept in errorResponse.
            val errorResponse: String? = throwable.response()?.errorBody()?.string()
            if (errorResponse == null) {
                InvalidWireGuardApiResponseException(throwable.localizedMessage)
            } else {
                try {
                    // getInt throws if "code" is absent or not numeric, which lands in the catch
                    // below. For example, {"code":1202} yields ExpiredWireGuardAccountException.
                    when (val code = JSONObject(errorResponse).getInt("code")) {
                        1201 -> {
                            InvalidatedWireGuardAccountException()
                        }
                        1202 -> {
                            ExpiredWireGuardAccountException()
                        }
                        else -> {
                            InvalidWireGuardApiResponseException(
                                throwable.localizedMessage,
                                code.toString()
                            )
                        }
                    }
                } catch (e: Exception) {
                    InvalidWireGuardApiResponseException(throwable.localizedMessage)
                }
            }
        } else {
            UnableToConnectToWireGuardApiException(throwable.localizedMessage)
        }

        // Logging happens after mapping, so the log shows the domain exception that subscribers
        // will receive.
        TimberBreeze.e(
            "Wireguard api error",
            error
        )

        return error
    }

    /**
     * Returns a single-emission Observable; every branch of the when returns, so no Connection is
     * built outside these paths. Key generation and request setup happen at call time, before
     * subscription.
     */
    fun getConnection(
        vpnConfiguration: VpnConfiguration,
        loginCredentials: LoginCredentials,
        notificationConfig: NotificationConfiguration,
        vpnRevokedNotification: NotificationConfiguration,
    ): Observable<Connection> {
        TimberBreeze.d("[VPN Configuration] $vpnConfiguration")
        val connectionProtocol = vpnConfiguration.connectionProtocol
        val server = vpnConfiguration.server
        val remoteId = vpnConfiguration.remoteId
        val reconnectOn = vpnConfiguration.reconnectOn
        val debugLevel = vpnConfiguration.debugLevel
        val port = vpnConfiguration.port.port
        val scrambleOn = vpnConfiguration.scrambleOn
        val protocolConfig = vpnConfiguration.protocol.protocol
        val splitTunnelApps = vpnConfiguration.splitTunnelApps
        val domains = vpnConfiguration.domains
        val isLocalLanAllowed = vpnConfiguration.isLocalLanAllowed
        val shouldOverrideMobileMtu = vpnConfiguration.shouldOverrideMobileMtu
        val apiAuthMode = vpnConfiguration.apiAuthMode

        // Logs the main settings at info level, while the debug line above prints the whole data
        // class, including split-tunnel apps, domains and dns.
        TimberBreeze.i("[VPN Configuration] connectionProtocol: $connectionProtocol, server: ${server.name} remoteId: ${remoteId}, " +
            "reconnect: $reconnectOn, debugLevel: $debugLevel, port: $port, scramble: $scrambleOn, " +
            "protocolConfig: $protocolConfig, isLocalLanAllowed: " +
            "$isLocalLanAllowed, shouldOVerrideMobileMtu: $shouldOverrideMobileMtu, apiAuthMode: $apiAuthMode")
        // WIREGUARD takes one of two API paths chosen by apiAuthMode; every other protocol goes to
        // the else branch.
        when (connectionProtocol) {
            VpnConnectionProtocol.WIREGUARD -> {
                TimberBreeze.d("WireGuard authentication method $apiAuthMode")
                when (apiAuthMode) {
                    ApiAuthMode.USERNAME_PASSWORD_AUTH -> {
                        // In username/password mode, the generic API key and the user's
                        // credentials travel in the request body rather than in headers.
                        val wireGuardRequest = ConfigurationRequest()
                        wireGuardRequest.apikey = GENERIC_WG_API_KEY
                        wireGuardRequest.aiopass = loginCredentials.password
                        wireGuardRequest.aiouser = loginCredentials.username

                        val uuid5Generator = Uuid5Generator()
                        // A new key pair is made per call. Only the public key is sent; the
                        // private key stays captured in the lambda below until the response
                        // arrives.
                        val keyPair = KeyPair()
                        wireGuardRequest.uuid = uuid5Generator.fromUTF8(deviceInfo.getUuid()).toString()
                        wireGuardRequest.server = server.name
                        wireGuardRequest.publickey = keyPair.publicKey.toBase64()
                        // onErrorResumeNext replaces transport and HTTP errors with the mapped
                        // domain exception, so flatMap only ever sees successful responses.
                        return wireGuardEndpoint.getWireGuardConfiguration(apiConfiguration.apiWireGuardUserPassAuthEndpoint, wireGuardRequest)
                            .onErrorResumeNext { Observable.error(mapWireGuardApiError(it)) }
                            .flatMap { response ->
                                if (response.config == null || response.success == false) {
                                    // A response with no config or with success explicitly false
                                    // is rejected; a null success passes, because only false is
                                    // checked.
                                    val errorResponse = InvalidWireGuardApiResponseException(response.toString())
                                    TimberBreeze.e(
                                        "Error in config response",
                                        errorResponse
                                    )
                                    Observable.error(errorResponse)
                                } else {
                                    // The server's interface lacks the private key, so it is
                                    // filled from the local pair before building. If interface or
                                    // peer is null, the !! below throws, and flatMap delivers that
                                    // as an error.
                                    response.config?.`interface`?.privateKey = keyPair.privateKey.toBase64()
                                    TimberBreeze.i("Creating connection")
                                    // dns is set on the Connection only when the configuration has
                                    // one.
                                    val connection =
                                        Connection.Builder()
                                            .connectionProtocol(connectionProtocol)
                                            .apply {
                                                vpnConfiguration.dns?.let {
                                                    dns(vpnConfiguration.dns)
                                                }
                                            }
                                            .server(server)
                                            .notificationConfiguration(notificationConfig)
                                            .isLocalLanEnabled(isLocalLanAllowed)
                                            .splitTunnelApps(splitTunnelApps)
                                            .domains(domains)
                                            .wireGuardClientInterface(response.config?.`interface`!!)
                                            .wireGuardClientPeer(response.config?.peer!!)
                                            .notificationConfiguration(notificationConfig)
                                            .vpnRevokedNotification(vpnRevokedNotification)
                                            .build()
                                    Observable.just(connection)
                                }
                            }
                    }
                    // Bearer mode sends only uuid, server and public key in the body, and
                    // authenticates through the Authorization header instead of credentials and an
                    // API key.
                    ApiAuthMode.BEARER_TOKEN_AUTH -> {
                        val wireGuardBearerTokenRequest = WireGuardConfigurationWithBearerAuthRequest()
                        val uuid5Generator = Uuid5Generator()
                        val keyPair = KeyPair()

                        wireGuardBearerTokenRequest.uuid = uuid5Generator.fromUTF8(deviceInfo.getUuid()).toString()
                        wireGuardBearerTokenRequest.server = server.name
                        wireGuardBearerTokenRequest.publickey = keyPair.publicKey.toBase64()

                        // getBearerAuthHeader() runs here as an argument, so the access token is
                        // read when getConnection is called, not at subscription.
                        return wireGuardEndpoint.requestWireGuardConfigurationWithBearerAuthentication(
                            api = apiConfiguration.apiWireGuardBearerAuthEndpoint,
                            headers = getBearerAuthHeader(),
                            wireGuardConfigurationRequest = wireGuardBearerTokenRequest
                        )
                            .onErrorResumeNext { Observable.error(mapWireGuardApiError(it)) }
                            .flatMap { response ->
                                if (response.config == null || response.success == false) {
                                    // Validation and private-key injection match the
                                    // username/password branch, so a change to one branch usually
                                    // needs the same change in the other.
                                    val errorResponse = InvalidWireGuardApiResponseException(response.toString())
                                    TimberBreeze.e(
                                        "Error in config response",
                                        errorResponse
                                    )
                                    Observable.error(errorResponse)
                                } else {
                                    response.config?.`interface`?.privateKey = keyPair.privateKey.toBase64()
                                    TimberBreeze.i("Creating connection")
                                    val connection =
                                        Connection.Builder()
                                            .apply {
                                                vpnConfiguration.dns?.let {
                                                    dns(vpnConfiguration.dns)
                                                }
                                            }
                                            .connectionProtocol(connectionProtocol)
                                            .server(server)
                                            .notificationConfiguration(notificationConfig)
                                            .isLocalLanEnabled(isLocalLanAllowed)
                                            .splitTunnelApps(splitTunnelApps)
                                            .domains(domains)
                                            .wireGuardClientInterface(response.config?.`interface`!!)
                                            .wireGuardClientPeer(response.config?.peer!!)
                                            .notificationConfiguration(notificationConfig)
                                            .vpnRevokedNotification(vpnRevokedNotification)
                                            .build()
                                    Observable.just(connection)
                                }
                            }
                    }
                }
            }
            else -> {
                // First tries a protocol matching server, scramble, port, protocol config and
                // type; if that emits nothing, switchIfEmpty falls back to a lookup by server and
                // type only. The fallback Observable is created eagerly as an argument, but it is
                // subscribed only when the first lookup is empty.
                return getProtocols.getSpecifiedProtocol(
                    server,
                    scrambleOn,
                    port,
                    protocolConfig,
                    connectionProtocol.type
                )
                    .switchIfEmpty(getProtocols.getSpecifiedProtocol(server, connectionProtocol.type))
                    .map { protocol ->
                        TimberBreeze.i("Connection is using protocol: $protocol")
                        // On this path the credentials travel inside the Connection as
                        // authentication, not in any request made here.
                        val authentication =
                            VpnCredentialsAuthentication.builder()
                                .username(loginCredentials.username)
                                .password(loginCredentials.password)
                                .build()
                        TimberBreeze.i("Creating connection")
                        // Unlike the WireGuard paths, this builder also receives remoteId when
                        // present, scramble, reconnect, port, protocol, protocol config, debug
                        // level and the mobile MTU override.
                        val connection =
                            Connection.Builder()
                                .apply {
                                    vpnConfiguration.dns?.let {
                                        dns(vpnConfiguration.dns)
                                    }
                                }
                                .server(server)
                                .apply { if (remoteId != null) this.remoteId(remoteId) }
                                .scramble(scrambleOn)
                                .reconnect(reconnectOn)
                                .port(port)
                                .protocol(protocol)
                                .protocolConfig(protocolConfig)
                                .authentication(authentication)
                                .notificationConfiguration(notificationConfig)
                                .connectionProtocol(connectionProtocol)
                                .debugLevel(debugLevel)
                                .splitTunnelApps(splitTunnelApps)
                                .domains(domains)
                                .isLocalLanEnabled(isLocalLanAllowed)
                                .shouldOverrideMobileMtu(shouldOverrideMobileMtu)
                                .vpnRevokedNotification(vpnRevokedNotification)
                                .build()
                        // map emits one Connection for each protocol the lookup emits.
                        connection
                    }
            }
        }
    }

    /**
     * GENERIC_WG_API_KEY is the apikey sent in the body on the username/password WireGuard path
     * only.
     */
    companion object {
        private const val GENERIC_WG_API_KEY = "YOUR_WIREGUARD_API_KEY"
    }
}
