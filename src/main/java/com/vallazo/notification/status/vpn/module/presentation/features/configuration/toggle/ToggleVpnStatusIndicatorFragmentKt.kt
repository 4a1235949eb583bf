/*
 * Holds the click throttle window used by both toggle buttons.
 */
@file:JvmName("ToggleVpnStatusIndicatorFragmentKt")

package com.vallazo.notification.status.vpn.module.presentation.features.configuration.toggle

internal const val CLICK_DELAY_MILLISECONDS = 500L
