/*
 * Builds an authenticated request for the protocol list and turns the response into a stream of
 * single protocols. getProtocols hands the observable from getProtocolRequestObservable to
 * performAuthRequest with the protocol error function. It then parses the result into a
 * JsonProtocolList and flattens its list. The request is rebuilt from the configuration each time
 * the observable runs.
 */
package com.cyvano.vpn.http.api.interactors

import com.cyvano.http.api.ApiAuthRequest
import com.cyvano.http.api.GetConfiguration
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.VpnApiConfiguration
import com.cyvano.vpn.http.api.error.ProtocolErrorFunction
import com.cyvano.vpn.http.api.model.auth.ResponseError
import com.cyvano.vpn.http.api.model.json.JsonProtocolList
import com.cyvano.vpn.models.Protocol
import okhttp3.Request
import rx.Observable
import javax.inject.Inject

/**
 * Class that fetches protocols and parses them into a mapped {@link Protocol} observable
 */
class FetchProtocols @Inject constructor(
        private val getConfiguration: GetConfiguration<VpnApiConfiguration>,
        private val authRequest: ApiAuthRequest<ResponseError>,
        private val protocolErrorFunction: ProtocolErrorFunction) {

    fun getProtocols(): Observable<Protocol> {
        return authRequest.performAuthRequest(getProtocolRequestObservable(), protocolErrorFunction)
                .flatMap(LoganSquareParseFunction(JsonProtocolList::class.java))
                .flatMap { json ->
                    Observable.from(json.protocols)
                }
    }

    fun getProtocolRequestObservable(): Observable<Request> {
        // The host value serves as the format pattern and the endpoint fills its placeholder. A
        // host with no placeholder ignores the endpoint and yields only the host.
        return getConfiguration.execute().map { config ->

            val urlString = String.format(config.apiHost, config.apiProtocolListEndpoint)

            Request.Builder()
                    .url(urlString)
                    .addHeader("X-API-VERSION", "3.1")
                    .build()
        }
    }
}
