/*
 * Wraps a ping utility in a Single that emits the average round-trip for an address. The ping call
 * runs inside Single.create on the subscribing thread. A result of -1 and any thrown error both
 * become UnableToPingServerFailure. Disposing the Single calls stop on the utility.
 */
package com.solrenex.ipvanish.data.gateway.ping

import com.solrenex.ipvanish.data.util.SynchronousPing
import com.solrenex.ipvanish.domain.gateway.PingGateway
import io.reactivex.Single

class CommandPingGateway(
        private val synchronousPing: SynchronousPing
) : PingGateway {

    override fun ping(address: String, requestCount: Int, secondsTimeout: Int): Single<Long> {
        return Single.create<Long> {
            val pingAverage = synchronousPing.requestPingAverage(address, requestCount, secondsTimeout)
            // Emits nothing if the subscriber disposed while the ping call ran.
            if (!it.isDisposed) {
                if (pingAverage == -1L) {
                    it.onError(PingGateway.UnableToPingServerFailure())
                } else {
                    it.onSuccess(pingAverage)
                }
            }
        }.onErrorResumeNext { toPingFailure(it) }
         .doOnDispose { synchronousPing.stop() }
    }

    companion object {
        private fun toPingFailure(e: Throwable): Single<Long> {
            return Single.error(PingGateway.UnableToPingServerFailure())
        }
    }
}
