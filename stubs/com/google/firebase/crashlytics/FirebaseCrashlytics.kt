// Stand-in for Firebase Crashlytics (not served here): keeps the keys, log lines and exceptions it
// is sent, in memory; nothing leaves the device.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val customKeys = mutableMapOf<String, String>()
    val logs = mutableListOf<String>()
    val recordedExceptions = mutableListOf<Throwable>()

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun log(message: String) {
        logs.add(message)
    }

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
