package com.cyvano.vpn.sdk

import com.cyvano.vpn.sdk.callback.Callback
import rx.Observable

/**
 * Number of repeats used by the WireGuard retry strategy.
 */
private const val WG_RETRY_STRATEGY_REPEAT_COUNT = 3

/**
 * Hands an observable to the caller as a [Callback], which subscribes to it when asked.
 */
internal fun <T> Observable<T>.asCallback(): Callback<T> = Callback(this)
