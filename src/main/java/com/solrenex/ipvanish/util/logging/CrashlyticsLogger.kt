package com.solrenex.ipvanish.util.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale

private const val PROPERTY_LANGUAGE = "language"

/**
 * Sends only ERROR and ASSERT calls to Crashlytics, as one breadcrumb line plus a recorded
 * exception when a throwable is given.
 */
class CrashlyticsLogger {

    fun logCrashlytics(priority: Int, tag: String?, message: String?, throwable: Throwable?) {

        // check we're meant to be reporting crashes in this instance
        if (!shouldReportCrashes()) return

        // only save errors and above, no need for lower levels
        if (priority == Log.ASSERT || priority == Log.ERROR) {

            // set a custom key for the language of the device
            FirebaseCrashlytics.getInstance().setCustomKey(PROPERTY_LANGUAGE, Locale.getDefault().displayLanguage)

            // split the message into parts so we can output "tag: message | throwable message" on one line
            val logMessageTag = if (tag.isNullOrEmpty()) "EmptyTag" else tag
            // A null throwable and a throwable with a null or empty message both end up as
            // "NoThrowableMessage".
            val logMessageThrowableMessage = when {
                throwable?.message.isNullOrEmpty() -> "NoThrowableMessage"
                else -> throwable?.message
            }
            val logMessageMessage = if (message.isNullOrEmpty()) "EmptyMessage" else message

            // create log message and log it
            val logMessage = "${logMessageTag}: ${logMessageMessage} | $logMessageThrowableMessage"
            // The line is logged even with no throwable, so it still appears as a breadcrumb on a
            // later reported crash.
            FirebaseCrashlytics.getInstance().log(logMessage)

            // if we have a throwable, record it in crashlytics
            if (throwable != null) FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    private fun shouldReportCrashes() = true
}
