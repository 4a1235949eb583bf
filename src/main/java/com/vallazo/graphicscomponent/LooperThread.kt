/*
 * Hosts an Android message loop on a dedicated thread and hands its Looper to other threads once
 * the loop is prepared.
 */
package com.vallazo.graphicscomponent

import android.os.Handler
import android.os.Looper

import java.util.concurrent.CountDownLatch

class LooperThread(private val latch: CountDownLatch) : Thread() {
    private var looper: Looper? = null

    override fun run() {
        Looper.prepare()
        LooperHandler()

        synchronized(this) {
            looper = Looper.myLooper()
        }
        // Waiters on the latch are released only after the looper field has been set.
        latch.countDown()
        Looper.loop()
    }

    // Spins until run() has published this thread's looper.
    fun awaitLooper(): Looper? =
        synchronized(this) {
            while (looper === null) { }
            looper
        }

    class LooperHandler : Handler()
}
