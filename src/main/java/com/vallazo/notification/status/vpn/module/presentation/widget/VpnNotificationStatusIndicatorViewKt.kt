/*
 * Shared defaults for the indicator view: drag start values, initial window size and alpha levels.
 */
package com.vallazo.notification.status.vpn.module.presentation.widget

internal const val INITIAL_TOUCH_EVENT_VALUE = 0.0

internal const val ZERO_TRANSPARENCY_VALUE = 1f

internal const val FULL_TRANSPARENCY_VALUE = 0f

internal const val DEFAULT_ICON_RESOURCE = 0

internal const val INITIAL_WINDOW_WIDTH_HEIGHT = 0
