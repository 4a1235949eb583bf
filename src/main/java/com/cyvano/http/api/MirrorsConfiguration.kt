/*
 * Holds mirror URLs and the HTTP status codes listed as breaking, which default to 401, 429 and
 * 403.
 */
package com.cyvano.http.api

import java.net.HttpURLConnection
import java.net.URL

data class MirrorsConfiguration(
    val mirrors: List<URL> = emptyList(),
    val httpBreakingCodes: List<Int> = DEFAULT_BREAKING_HTTP_CODES
) : Configuration

internal val DEFAULT_BREAKING_HTTP_CODES = listOf(
    HttpURLConnection.HTTP_UNAUTHORIZED,
    429, // Too Many Requests
    HttpURLConnection.HTTP_FORBIDDEN
)
