/*
 * Logs each request's URL, HTTPS flag, headers and POST body at debug level, then proceeds and
 * logs the response code, headers and status message.
 */
package com.cyvano.vpn.http.api.interceptors

import com.cyvano.log.TimberBreeze
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val buffer = Buffer()
        // Only POST bodies are copied into the buffer, so for other methods nothing follows
        // "Body:".
        if (request.method == "POST" && request.body != null) {
            request.body!!.writeTo(buffer)
        }
        TimberBreeze
                .d("OkHttp Request \n%s \n%s \n%s \n%s",
                        "Url: " + request.url,
                        "Using SSL: " + request.isHttps,
                        "Headers: " + request.headers,
                        "Body: " + buffer.readUtf8())
        // The response is logged only after the rest of the chain has returned.
        val response = chain.proceed(request)

        TimberBreeze
                .d("OkHttp Response \n%s \n%s \n%s",
                        "Response code: " + response.code,
                        "Headers: " + response.headers,
                        "Body: " + response.message)

        return response
    }
}
