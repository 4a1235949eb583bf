// Stand-in for Firebase Analytics (not served here): keeps each event it is sent, in memory, in
// the order sent; nothing leaves the device.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    class LoggedEvent(val name: String, val params: Bundle?)

    val loggedEvents = mutableListOf<LoggedEvent>()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(LoggedEvent(name, params))
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
        const val SEARCH = "search"
    }

    object Param {
        const val SCREEN_CLASS = "screen_class"
        const val SCREEN_NAME = "screen_name"
        const val SEARCH_TERM = "search_term"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
