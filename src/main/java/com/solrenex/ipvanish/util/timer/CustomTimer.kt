/*
 * Declares a factory for a delay Flowable, with DefaultCustomTimer as one implementation.
 */
package com.solrenex.ipvanish.util.timer

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

interface CustomTimer {

    fun create(delay: Long, unit: TimeUnit): Flowable<Long>
}
