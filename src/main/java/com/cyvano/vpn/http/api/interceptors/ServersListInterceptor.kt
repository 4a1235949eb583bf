/*
 * Raises the read timeout to 40 seconds for requests whose URL contains the servers endpoint text;
 * every other request keeps the chain's existing timeouts.
 */
package com.cyvano.vpn.http.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

private const val READ_TIMEOUT_SECONDS = 40

class ServersListInterceptor(private val serversEndpoint: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // This is a substring match, so the endpoint text anywhere in the URL, query included,
        // triggers the longer timeout.
        if (chain.request().url.toString().contains(serversEndpoint)) {
            // Use a longer read timeout for the servers list endpoint
            return chain.withReadTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS).proceed(chain.request())
        }

        return chain.proceed(chain.request())
    }
}
