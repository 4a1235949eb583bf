/*
 * Converts each configured mirror string into an OkHttp HttpUrl, throwing IllegalArgumentException
 * on the first one that does not parse.
 */
package com.cyvano.vpn.sdk.extension

import com.cyvano.http.api.MirrorsConfiguration
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

fun MirrorsConfiguration.toHttpUrlMirrors(): List<HttpUrl> = mirrors.map {
    it.toHttpUrlOrNull() ?: throw IllegalArgumentException("Mirror URL ($it) protocol is not supported.")
}
