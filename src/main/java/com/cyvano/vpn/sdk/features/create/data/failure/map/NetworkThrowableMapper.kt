/*
 * Maps transport exceptions to data failures. NetworkUnavailableException becomes
 * NetworkNotAvailableFailure, while unknown host, timeout, TLS handshake and HTTP/2 stream reset
 * errors become NetworkErrorFailure, and anything else goes to DataThrowableMapper.
 */
package com.cyvano.vpn.sdk.features.create.data.failure.map

import com.cyvano.http.api.NetworkUnavailableException
import com.cyvano.vpn.sdk.features.create.data.failure.NetworkErrorFailure
import com.cyvano.vpn.sdk.features.create.data.failure.NetworkNotAvailableFailure
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import okhttp3.internal.http2.StreamResetException

open class NetworkThrowableMapper: DataThrowableMapper() {
    /**
     * An HttpException matches none of these, so it ends as an UnknownErrorException unless a
     * subclass handles it first.
     */
    override fun mapThrowable(throwable: Throwable): Throwable = when (throwable) {
        is NetworkUnavailableException -> NetworkNotAvailableFailure()
        is UnknownHostException -> NetworkErrorFailure()
        is java.util.concurrent.TimeoutException -> NetworkErrorFailure()
        is SSLHandshakeException -> NetworkErrorFailure()
        is StreamResetException -> NetworkErrorFailure()
        else -> super.mapThrowable(throwable)
    }
}
