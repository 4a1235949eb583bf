/*
 * Fetches the server list for an authenticated user and emits the servers one by one. It works
 * like the protocol fetch, with its own endpoint, its own error function and an added query flag.
 * getServerRequestObservable turns the configuration into a request, and performAuthRequest sends
 * it with serverErrorFunction. The body is then parsed into a JsonServerList, whose list is
 * flattened.
 */
package com.cyvano.vpn.http.api.interactors

import com.cyvano.http.api.ApiAuthRequest
import com.cyvano.http.api.GetConfiguration
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.VpnApiConfiguration
import com.cyvano.vpn.http.api.error.ServerErrorFunction
import com.cyvano.vpn.http.api.model.auth.ResponseError
import com.cyvano.vpn.http.api.model.json.JsonServerList
import com.cyvano.vpn.models.Server
import okhttp3.Request
import rx.Observable
import javax.inject.Inject

/**
 * Interactor that fetches servers based on an authenticated user
 */
class FetchServers @Inject constructor(
        private val getConfiguration: GetConfiguration<VpnApiConfiguration>,
        private val authRequest: ApiAuthRequest<ResponseError>,
        private val serverErrorFunction: ServerErrorFunction) {

    companion object {
        /**
         * Appended unchanged after formatting, and it starts with '?', so the formatted host and
         * endpoint must not already carry a query.
         */
        const val SIMPLE_TYPE_QUERY_STRING = "?simple_type=true"
    }

    fun getServers(): Observable<Server> {
        return authRequest.performAuthRequest(getServerRequestObservable(), serverErrorFunction)
                .flatMap(LoganSquareParseFunction(JsonServerList::class.java))
                .flatMap { json ->
                    Observable.from(json.servers)
                }
    }

    fun getServerRequestObservable() : Observable<Request> {
        // For example, a host of base/%s with endpoint servers gives
        // base/servers?simple_type=true.
        return getConfiguration.execute().map { config ->

            val urlString = String.format(config.apiHost, config.apiServerListEndpoint) + SIMPLE_TYPE_QUERY_STRING

            Request.Builder()
                    .url(urlString)
                    .addHeader("X-API-VERSION", "3.1")
                    .build()
        }
    }
}
