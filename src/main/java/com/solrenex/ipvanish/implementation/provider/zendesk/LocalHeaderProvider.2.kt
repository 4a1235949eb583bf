package com.solrenex.ipvanish.implementation.provider.zendesk

import android.os.Build

val isTvBuild: Boolean = false

/**
 * Read on each access, unlike the fixed strings below, which are set once at load.
 */
val device get() = Build.DEVICE
val brand get() = Build.MANUFACTURER
val osVersion get() = Build.VERSION.SDK_INT
val vpnSdk = "1.6.3.173766"
val appVersion = "4.1.1.0.174083-gm"
