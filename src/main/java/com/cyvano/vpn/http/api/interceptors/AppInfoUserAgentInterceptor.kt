/*
 * Sets the User-Agent of every request to the OS, app id and version joined by slashes, e.g. app
 * id "app" and version "1.0" give "Android/app/1.0".
 */
package com.cyvano.vpn.http.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

private const val OS = "Android"
private const val USER_AGENT_HEADER = "User-Agent"

class AppInfoUserAgentInterceptor(
    private val appId: String,
    private val version: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request().newBuilder()
        // header() replaces any User-Agent already on the request.
        request.header(USER_AGENT_HEADER, "$OS/$appId/$version")

        return chain.proceed(request.build())
    }
}
