/*
 * Holds the SharedPreferences file name used for the general settings repository.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module

internal const val GENERAL_SETTINGS_NAMESPACE = "VpnStatusNotification:general:settings:"
