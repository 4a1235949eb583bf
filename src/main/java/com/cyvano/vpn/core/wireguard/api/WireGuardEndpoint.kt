/*
 * Retrofit interface that posts WireGuard configuration requests and returns each reply as an
 * RxJava 1 Observable of ConfigurationResponse.
 */
package com.cyvano.vpn.core.wireguard.api

import com.cyvano.vpn.core.wireguard.api.model.ConfigurationRequest
import com.cyvano.vpn.core.wireguard.api.model.ConfigurationResponse
import com.cyvano.vpn.core.wireguard.api.model.WireGuardConfigurationWithBearerAuthRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface WireGuardEndpoint {
    /**
     * With encoded set to true, the api value goes into the URL without escaping, so it may
     * contain slashes.
     */
    @POST("{api}")
    fun getWireGuardConfiguration(
        @Path("api", encoded = true) api: String,
        @Body configurationRequest: ConfigurationRequest
    ): Observable<ConfigurationResponse>

    /**
     * Each entry in headers is sent as its own request header, next to the bearer-auth request
     * body.
     */
    @POST("{api}")
    fun requestWireGuardConfigurationWithBearerAuthentication(
        @Path("api", encoded = true) api: String,
        @HeaderMap headers: Map<String, String>,
        @Body wireGuardConfigurationRequest: WireGuardConfigurationWithBearerAuthRequest
    ): Observable<ConfigurationResponse>
}
