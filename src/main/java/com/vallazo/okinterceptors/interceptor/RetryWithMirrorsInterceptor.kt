/*
 * Sends a request to its original host and, if needed, replays the same path and query against
 * each mirror in turn. Attempts run lazily one at a time, and only the first kept result is
 * returned; rejected responses are closed.
 */
package com.vallazo.okinterceptors.interceptor

import com.cyvano.log.TimberBreeze
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class RetryWithMirrorsInterceptor(
    private val mirrors: List<HttpUrl>,
    private val breakingHttpCodes: List<Int> = DEFAULT_BREAKING_HTTP_CODES
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val path = chain.request().url.encodedPath.removePrefix("/")

        val requestSequence = sequenceOf(originalRequest) + mirrors.asSequence().map {
            originalRequest.newBuilder()
                .url(it.toUrl().toString() + path + (originalRequest.url.encodedQuery?.let { q -> "?$q" } ?: ""))
                .build()
        }

        return requestSequence
            .map {
                runCatching { chain.proceed(it) }
            }
            // Keep the first response that succeeded, hit a breaking code or came from the last mirror
            .filterIndexed { i, result ->
                val isLast = i == mirrors.size

                if (i > 0) {
                    TimberBreeze.i("Using mirror with index: $i")
                }

                if (result.isSuccess) {
                    result.getOrThrow()
                        .takeIf { it.isSuccessful || breakingHttpCodes.contains(it.code) || isLast }
                        ?.let { true }
                        ?: run {
                            result.getOrThrow().close()
                            false
                        }
                } else {
                    result.getOrNull()?.close()
                    // A failed call on the last entry is kept so that getOrThrow rethrows its
                    // exception. With no mirrors, index 0 is last, so the original result is
                    // returned unchanged.
                    isLast
                }
            }
            .first()
            .getOrThrow()
    }

}
