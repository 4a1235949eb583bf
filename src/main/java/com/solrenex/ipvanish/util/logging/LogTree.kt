/*
 * Extends Timber's debug tree, so console output is kept, and also writes WARN and INFO messages
 * to an SLF4J logger after masking text that looks like IPv4 or IPv6 addresses. Every message, at
 * any priority, is then passed to CrashlyticsLogger together with its original tag, its unmasked
 * text and its throwable.
 */
package com.solrenex.ipvanish.util.logging

import android.util.Log
import org.slf4j.LoggerFactory
import timber.log.Timber

private val IPV4_FILTER = Regex("\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b")
private val IPV6_FILTER = Regex("(?i)\\b(?:[0-9a-f]{0,4}:){2,7}[0-9a-f]{0,4}\\b")

class LogTree(private val crashlyticsLogger: CrashlyticsLogger) : Timber.DebugTree() {

    companion object {
        private val fileLogger = LoggerFactory.getLogger(LogTree::class.java)
    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        super.log(priority, tag, message, throwable)
        val taggedMessage = (if(tag==null) "" else "[$tag] ") + message
        val filteredMessage = taggedMessage.replace(IPV4_FILTER, ":IPv4_ADDRESS:").replace(IPV6_FILTER, ":IPv6_ADDRESS:")
        when(priority){
            Log.WARN -> fileLogger.warn(filteredMessage)
            Log.INFO -> fileLogger.info(filteredMessage)
            else -> {
            }
        }
        crashlyticsLogger.logCrashlytics(priority, tag, message, throwable)
    }

    override fun createStackElementTag(element: StackTraceElement): String? {
        // Appends the caller's line number, giving tags such as "MainActivity:42".
        return super.createStackElementTag(element) + ":" + element.lineNumber
    }
}
