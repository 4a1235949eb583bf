/*
 * Adds the client name and client version headers to every request before passing it down the
 * chain.
 */
package com.cyvano.vpn.http.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ClientInterceptor(
    private val client: String,
    private val clientVersion: String) : Interceptor {

    companion object {
        const val CLIENT_HEADER = "X-Client"
        const val CLIENT_VERSION_HEADER = "X-Client-Version"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already carries these headers
        // ends up with two values for each.
        val request = chain.request().newBuilder()
            .addHeader(CLIENT_HEADER, client)
            .addHeader(CLIENT_VERSION_HEADER, clientVersion)
            .build()

        return chain.proceed(request)
    }
}
