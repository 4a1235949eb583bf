package com.cyvano.vpn.http.api.login

import android.os.Build
import com.bluelinelabs.logansquare.LoganSquare
import com.cyvano.http.api.GetConfiguration
import com.cyvano.http.api.RequestMediaType
import com.cyvano.vpn.http.api.DeviceInfo
import com.cyvano.vpn.http.api.VpnApiConfiguration
import com.cyvano.vpn.http.api.model.auth.LoginRequest
import com.cyvano.vpn.http.api.model.auth.RefreshRequest
import javax.inject.Inject
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.EMPTY_REQUEST
import rx.Observable

/**
 * Header name used with BEARER to authorize logout and token refresh.
 */
private const val AUTHORIZATION = "Authorization"

/**
 * Includes the trailing space, so concatenating a token gives "Bearer <token>".
 */
private const val BEARER = "Bearer "

/*
Responsible for creating a request object to be executed for the Authenticator methods.
 */
class LoginRequestManager @Inject constructor(
    private val getConfiguration: GetConfiguration<VpnApiConfiguration>,
    private val deviceInfo: DeviceInfo
) {

    /**
     * Creates a login request to seek authorization to obtain access and refresh tokens.
     *
     * @param username the username of the account to login with
     * @param password the password to use to authenticate the user
     */

    fun requestLogin(
        username: String,
        password: String
    ): Observable<Request> {
        // Each call fetches the configuration first, so the URL and keys reflect the configuration
        // current at subscription time.
        return getConfiguration.execute()
            .map { configuration ->
                val url =
                    String.format(
                        configuration.apiHost,
                        configuration.apiLoginEndpoint
                    )

                // The os field carries the Android SDK level as a string, for example "33".
                val loginRequest = LoginRequest().apply {
                    this.userName = username
                    this.password = password
                    this.uuid = deviceInfo.uuid
                    this.apiKey = configuration.apiKey
                    this.client = configuration.client
                    this.os = Build.VERSION.SDK_INT.toString()
                }

                // Serialized to JSON and sent as the POST body with the JSON media type.
                val serialized = LoganSquare.serialize(loginRequest)
                val requestBody =
                    RequestBody.create(RequestMediaType.JSON, serialized)
                // Login carries no Authorization header; credentials travel only in the body.
                return@map Request.Builder()
                    .url(url)
                    .addHeader("X-API-VERSION", "3.1")
                    .post(requestBody)
                    .build()
            }
    }

    /**
     * Performs a request to logout the user
     *
     * @param accessToken the access token used to authorize the logout request
     */

    fun requestLogout(
        accessToken: String
    ): Observable<Request> {
        // The apiHost value is a format string whose placeholder receives the endpoint path.
        return getConfiguration.execute()
            .map { configuration ->
                val url =
                    String.format(configuration.apiHost, configuration.apiLogoutEndpoint)

                // Logout needs a POST but sends no payload, so an empty body is used.
                val requestBody = EMPTY_REQUEST

                return@map Request.Builder()
                    .url(url)
                    .addHeader(AUTHORIZATION, BEARER + accessToken)
                    .post(requestBody)
                    .build()
            }
    }

    /**
     * Performs a request to refresh authentication tokens.
     *
     * @param refreshToken the refresh token to use to get a new access/refresh token pair
     * @param accessToken the previous access token used to authorize the request to retrieve
     * new access/refresh tokens
     */

    fun requestRefreshToken(
        refreshToken: String,
        accessToken: String
    ): Observable<Request> {
        // The refresh call needs both tokens: the refresh token in the body and the previous
        // access token in the header.
        return getConfiguration.execute()
            .map { configuration ->
                val url =
                    String.format(
                        configuration.apiHost,
                        configuration.apiTokenRefreshEndpoint
                    )

                // Arguments are positional, so their order must match the RefreshRequest
                // constructor.
                val tokenRequest =
                    RefreshRequest(
                        configuration.client,
                        Build.VERSION.SDK_INT.toString(),
                        refreshToken,
                        configuration.apiKey,
                        accessToken
                    )

                val serializedTokenRequest = LoganSquare.serialize(tokenRequest)
                val requestBody = RequestBody.create(
                    RequestMediaType.JSON,
                    serializedTokenRequest
                )

                // Carries both the API version header and the bearer token, unlike login and
                // logout, which each send only one.
                return@map Request.Builder()
                    .url(url)
                    .addHeader("X-API-VERSION", "3.1")
                    .addHeader(AUTHORIZATION, BEARER + accessToken)
                    .post(requestBody)
                    .build()
            }
    }
}
