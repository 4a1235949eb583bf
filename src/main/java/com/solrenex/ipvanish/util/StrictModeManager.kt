/*
 * Builds Android StrictMode thread and VM policies that detect every violation type. On API P and
 * above, each violation goes to a listener, and logViolation reports it through Timber unless a
 * stack frame matches an entry in whitelisted. The legacy setup only logs through StrictMode's own
 * penalty.
 */
package com.solrenex.ipvanish.util

import android.os.Build
import android.os.StrictMode
import android.os.strictmode.Violation
import androidx.annotation.RequiresApi
import java.util.concurrent.Executors
import timber.log.Timber

class StrictModeManager {

    /**
     * A key matches if it is a substring of a frame's class name, and its value must equal that
     * frame's method name exactly. One matching frame anywhere in the stack suppresses the whole
     * violation.
     */
    private val whitelisted = mapOf(
        "org.slf4j.LoggerFactory" to "performInitialization",
        "android.os.StrictMode" to "onUntaggedSocket",
        "com.android.internal.os.ZygoteInit" to "main"
    )

    @RequiresApi(Build.VERSION_CODES.P)
    private fun logViolation(violation: Violation) {
        var logViolation = true
        violation.stackTrace.forEach {
            if (whitelisted.any { whitelisted ->
                    it.className.contains(whitelisted.key) && it.methodName == whitelisted.value
                }) {
                logViolation = false
            }
        }

        if (logViolation) {
            Timber.e(violation)
        }
    }

    /**
     * This path suits releases before P, which lack penaltyListener, so violations reach logcat
     * without Timber or whitelist filtering.
     */
    private fun setUpLegacyStrictMode() {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun setUpStrictMode() {
        // Each policy gets its own new single-thread executor, so logViolation runs on that
        // executor's thread.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyListener(Executors.newSingleThreadExecutor()) { violation ->
                    logViolation(violation)
                }
                .build()
        )
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyListener(Executors.newSingleThreadExecutor()) { violation ->
                    logViolation(violation)
                }
                .build()
        )
    }

    fun init() {
    }
}
