/*
 * Maps connectivity exceptions to network failures and passes everything else to the base data
 * mapper. An unavailable network becomes NetworkNotAvailableFailure, while unknown host,
 * TimeoutException, TLS handshake and HTTP/2 stream reset errors all become NetworkErrorFailure.
 */
package com.cyvano.vpn.sdk.tier.data.failure.map

import com.cyvano.http.api.NetworkUnavailableException
import com.cyvano.vpn.sdk.tier.data.failure.NetworkErrorFailure
import com.cyvano.vpn.sdk.tier.data.failure.NetworkNotAvailableFailure
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import okhttp3.internal.http2.StreamResetException

open class NetworkThrowableMapper : DataThrowableMapper() {

    override fun mapThrowable(throwable: Throwable): Throwable {
        // Matching is by type, so subclasses are caught too. An unmatched throwable comes back
        // unchanged if it is a domain or data failure, and is otherwise wrapped as
        // UnknownErrorException.
        return when (throwable) {
            is NetworkUnavailableException -> {
                NetworkNotAvailableFailure()
            }
            is UnknownHostException -> {
                NetworkErrorFailure()
            }
            is TimeoutException -> {
                NetworkErrorFailure()
            }
            is SSLHandshakeException -> {
                NetworkErrorFailure()
            }
            is StreamResetException -> {
                NetworkErrorFailure()
            }
            else -> {
                // DataThrowableMapper will handle this
                return super.mapThrowable(throwable)
            }
        }
    }
}
