package com.solrenex.ipvanish.domain.gateway

import com.solrenex.ipvanish.domain.failure.Failure
import io.reactivex.Single

/**
 * One request with a one-second timeout keeps a default ping to about one second.
 */
private const val PING_REQUEST_COUNT = 1

private const val PING_TIMEOUT_SECONDS = 1

interface PingGateway {

    /**
     * Pings the given [address] based on the number of [requestCount] requests with a timeout of [secondsTimeout] seconds.
     */
    fun ping(
        address: String,
        requestCount: Int = PING_REQUEST_COUNT,
        secondsTimeout: Int = PING_TIMEOUT_SECONDS
    ): Single<Long>

    /**
     * Fixed message, so every ping error reads the same regardless of cause.
     */
    class UnableToPingServerFailure : Failure("Unable to ping server")
}
