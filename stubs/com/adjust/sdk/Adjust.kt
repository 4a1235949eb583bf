// Stand-in for the Adjust SDK (not served here): keeps the configuration, session partner
// parameters and tracked events it is sent, in memory; nothing leaves the device, so no
// attribution (and no adid) ever comes back.
package com.adjust.sdk

import android.content.Context

object Adjust {
    var config: AdjustConfig? = null
        private set
    var isResumed = false
        private set
    val sessionPartnerParameters = mutableMapOf<String, String?>()
    val trackedEvents = mutableListOf<AdjustEvent>()

    @JvmStatic
    fun onCreate(adjustConfig: AdjustConfig) {
        config = adjustConfig
    }

    @JvmStatic
    fun onResume() {
        isResumed = true
    }

    @JvmStatic
    fun onPause() {
        isResumed = false
    }

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        trackedEvents.add(event)
    }

    @JvmStatic
    fun addSessionPartnerParameter(key: String, value: String?) {
        sessionPartnerParameters[key] = value
    }

    /**
     * Always null; the real SDK returns the adid once known.
     */
    @JvmStatic
    fun getAdid(): String? = null
}

class AdjustEvent(val eventToken: String)

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    var logLevel: LogLevel = LogLevel.INFO
        private set
    var onAttributionChangedListener: OnAttributionChangedListener? = null
        private set

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener) {
        onAttributionChangedListener = listener
    }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS }

class AdjustAttribution(@JvmField val adid: String?)

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution)
}
