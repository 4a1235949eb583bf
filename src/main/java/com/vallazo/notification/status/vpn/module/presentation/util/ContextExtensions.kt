package com.vallazo.notification.status.vpn.module.presentation.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

/**
 * The full size of the default display in pixels, or null when no window manager is available.
 */
fun Context.getScreenPixelSize(): Point? {
    // The safe cast yields null when the service is missing, and the function then returns null.
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return null
    // The real size includes the system bar areas, unlike getSize.
    @Suppress("DEPRECATION")
    return Point().also { windowManager.defaultDisplay.getRealSize(it) }
}
