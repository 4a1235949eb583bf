/*
 * Signs every outgoing OkHttp request: the body is written out as UTF-8 text, hashed with the
 * signing key by HmacGenerator, and sent on in the signature header.
 */
package com.cyvano.vpn.sdk.features.create.data.api

import com.cyvano.vpn.sdk.util.HmacGenerator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class RequestSigningInterceptor(
    private val signingKey: String
): Interceptor {

    private fun requestBodyToString(request: Request): String {

        val newRequest = request.newBuilder().build()

        val buffer = Buffer()
        // With no body nothing is written, so the hash covers zero bytes.
        newRequest.body?.writeTo(buffer)

        return buffer.readUtf8()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val body = requestBodyToString(request)

        val signatureHash = HmacGenerator().generateHash(signingKey, body)

        // addHeader appends, so a signature header already present stays alongside the new one.
        val response = chain.proceed(request.newBuilder()
            .addHeader(SIGNATURE_HEADER, signatureHash)
            .build())

        return response
    }
}
