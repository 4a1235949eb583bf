/*
 * Implements CustomTimer with Flowable.timer, which emits a single 0L after the delay and then
 * completes.
 */
package com.solrenex.ipvanish.util.timer

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class DefaultCustomTimer : CustomTimer {

    override fun create(delay: Long, unit: TimeUnit): Flowable<Long> {
        return Flowable.timer(delay, unit)
    }

}
