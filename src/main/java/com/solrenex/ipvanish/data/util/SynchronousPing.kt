/*
 * Runs the system ping binary as a child process and turns its summary line into a whole-number
 * average round-trip time, or PING_ERROR_CODE when no usable result comes back. requestPingAverage
 * ends any earlier run, starts a new process, waits for it to exit, then scans its output for the
 * summary line and hands that line to the parser. The process and reader are shared instance
 * state, and stop() releases both.
 */
package com.solrenex.ipvanish.data.util

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

private const val PING_COMMAND = "/system/bin/ping"
private const val PING_TIMEOUT_ARGUMENT = "-W"
private const val PING_SEND_COUNT_ARGUMENT = "-c"
private const val PING_RESPONSE_LINE_IDENTIFIER = "rtt min/avg/max/mdev"
private const val DEFAULT_PING_TIMEOUT_SECONDS = 1
private const val DEFAULT_PING_REQUEST_COUNT = 1

/**
 * Public value returned for every failed or unparseable ping.
 */
const val PING_ERROR_CODE: Long = -1

private const val INDEX_OF_NOT_FOUND = -1

class SynchronousPing {

    private var process: Process? = null
    private var bufferReader: BufferedReader? = null

    @Throws(IOException::class)
    fun requestPingAverage(
        address: String,
        pingCount: Int = DEFAULT_PING_REQUEST_COUNT,
        secondsTimeout: Int = DEFAULT_PING_TIMEOUT_SECONDS
    ): Long {
        stop()

        val pingTimeoutArguments = listOf(
            PING_COMMAND,
            PING_TIMEOUT_ARGUMENT,
            secondsTimeout.toString(),
            PING_SEND_COUNT_ARGUMENT,
            pingCount.toString(),
            address
        )
        // Error output is merged into stdout, so one reader sees everything the command prints.
        process = ProcessBuilder(pingTimeoutArguments)
            .redirectErrorStream(true)
            .start()

        bufferReader = BufferedReader(
            InputStreamReader(
                process!!.inputStream,
                StandardCharsets.UTF_8.name()
            )
        )

        // A missing summary line (first throws), a parse failure or an I/O error all collapse to
        // PING_ERROR_CODE.
        var responseTime = kotlin.runCatching {
            bufferReader?.use {
                it
                    .lineSequence()
                    .also { lines ->
                        process?.waitFor()
                    }.first { line ->
                        line.contains(PING_RESPONSE_LINE_IDENTIFIER)
                    }
                    .also {
                        stop()
                    }.run {
                        parsePingResponseAverageTime(this)
                    }
            }
        }.getOrNull() ?: PING_ERROR_CODE

        return responseTime
    }

    /***
     * Assumes the line is a ping response summary which looks like this:
     * rtt min/avg/max/mdev = 8.724/10.115/11.506/1.391"
     */
    private fun parsePingResponseAverageTime(lineResponse: String): Long {

        // The search starts at index 20, past the 20-character prefix whose own slashes would
        // otherwise match.
        val firstSlash = lineResponse.indexOf('=', 20) + 1

        if (firstSlash == INDEX_OF_NOT_FOUND) return PING_ERROR_CODE

        val iMin = lineResponse.indexOf('/', firstSlash)

        if (iMin == INDEX_OF_NOT_FOUND) return PING_ERROR_CODE

        val iAve = lineResponse.indexOf('/', iMin + 1)

        if (iAve == INDEX_OF_NOT_FOUND) return PING_ERROR_CODE

        // For "rtt min/avg/max/mdev = 8.724/10.115/11.506/1.391" this yields "10.115", which
        // truncates to 10.
        val average = lineResponse.substring(iMin + 1, iAve)

        return average.toFloat().toLong()
    }

    @Throws(IOException::class)
    fun stop() {
        bufferReader?.close()
        process?.destroy()
        bufferReader = null
        process = null
    }
}
