/*
 * Maintenance windows in seconds (7200 is two hours, 21600 is six) that VpnStatusManager adds to
 * the current epoch second.
 */
package com.cyvano.vpn.core

internal const val TWO_HOURS_IN_SECONDS = 7200L
internal const val SIX_HOURS_IN_SECONDS = 21600L
