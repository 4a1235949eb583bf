/*
 * Key and command values for the SERVICE_CONTROL extra that the service's onStartCommand matches
 * exactly.
 */
@file:JvmName("VpnStatusNotificationServiceKt")

package com.vallazo.notification.status.vpn.module.presentation.features.service

const val SERVICE_CONTROL = "SERVICE_CONTROL"
const val START_SERVICE = "START_SERVICE"
const val STOP_SERVICE = "STOP_SERVICE"
const val REFRESH_INDICATOR_CONFIG = "REFRESH_INDICATOR_CONFIG"
