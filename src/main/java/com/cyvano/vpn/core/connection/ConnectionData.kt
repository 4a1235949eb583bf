/*
 * Keeps rolling windows of download and upload samples with their arrival timestamps, plus an
 * elapsed-time clock, each window sized to maxListSize. add() appends samples to the tail of the
 * two graph lists and pushes the current time onto the head of the timestamp list. As a result,
 * the graphs read oldest to newest while the timestamps read newest to oldest. The first add() on
 * an empty timestamp list starts the timer, which first pads all three lists with zeros.
 */
package com.cyvano.vpn.core.connection

import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * maxListSize is the fixed length every list is trimmed or padded to, 20 unless given.
 */
class ConnectionData(private val maxListSize: Int = 20) {
    private val mutableGraphListDown = Collections.synchronizedList(LinkedList<Long>())
    private val mutableGraphListUp = Collections.synchronizedList(LinkedList<Long>())
    private val mutableTimeStampList = Collections.synchronizedList(LinkedList<Long>())
    private var timerStarted = false
    var startTime = 0L
        private set

    val graphListDown: MutableList<Long>
        get() = mutableGraphListDown

    val graphListUp: MutableList<Long>
        get() = mutableGraphListUp

    val timeStampList: MutableList<Long>
        get() = mutableTimeStampList

    /**
     * Appends at the tail, then drops from the head until the size is back to maxListSize. For
     * example, with 20 zeros, adding 5 gives 20 entries ending in 5.
     */
    private fun addValueAndTrim(value: Long, list: MutableList<Long>) {
        list.add(value)
        while (list.size > maxListSize) {
            list.removeAt(0)
        }
    }

    /**
     * Inserts at the head and removes only one tail entry, so the list stays at maxListSize only
     * if it was at most that size before the call.
     */
    private fun addValueToFrontAndTrim(value: Long, list: MutableList<Long>) {
        list.add(index = 0, element = value)
        if (list.size > maxListSize) {
            list.removeAt(list.size - 1)
        }
    }

    /**
     * Padding the graphs to full length means each real sample pushes out a zero, so charts have a
     * constant width from the first sample.
     */
    private fun clear() {
        graphListDown.clear()
        graphListUp.clear()
        timeStampList.clear()
        // add 0's to allow real numbers to remove 0's
        for(i in 0 until maxListSize) {
            graphListDown.add(0)
            graphListUp.add(0)
        }
        while(timeStampList.size < maxListSize) {
            addValueAndTrim(0, timeStampList)
        }
    }

    /**
     * Milliseconds since startTimer(), or 0 while stopped. timeInSeconds truncates, so 1999 ms
     * gives 1.
     */
    val time: Long get() = if (timerStarted) System.currentTimeMillis() - startTime else 0
    val timeInMilliseconds: Long get() = time
    val timeInSeconds: Long get() = TimeUnit.MILLISECONDS.toSeconds(time)

    fun add(down: Long, up: Long) {
        // The timestamp list is empty only before any timer start, since clear() always refills it
        // with zeros.
        if (timeStampList.isEmpty()) startTimer()
        addValueAndTrim(down, graphListDown)
        addValueAndTrim(up, graphListUp)
        addValueToFrontAndTrim(System.currentTimeMillis(), timeStampList)
    }

    /**
     * The guard means a second call neither resets startTime nor wipes the collected samples.
     */
    fun startTimer() {
        if (!timerStarted) {
            clear()
            startTime = System.currentTimeMillis()
            timerStarted = true
        }
    }

    fun stopTimer() {
        clear()
        timerStarted = false
    }
}
