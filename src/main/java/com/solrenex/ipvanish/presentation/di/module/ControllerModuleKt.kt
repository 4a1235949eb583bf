/*
 * Holds the @Named strings that ControllerModule uses to tell its five ApplicationController
 * bindings apart; JvmName fixes the generated Java class name.
 */
@file:JvmName("ControllerModuleKt")

package com.solrenex.ipvanish.presentation.di.module

const val VPN_NOTIFICATION_APP_CONTROLLER = "VPN_NOTIFICATION_APP_CONTROLLER"
const val WIDGET_APP_CONTROLLER = "WIDGET_APP_CONTROLLER"
const val SMALL_WIDGET_APP_CONTROLLER = "SMALL_WIDGET_APP_CONTROLLER"
const val CONNECTION_TILE_APP_CONTROLLER = "CONNECTION_TILE_APP_CONTROLLER"
const val REPORT_VPN_CONNECTION_APP_CONTROLLER = "REPORT_VPN_CONNECTION_APP_CONTROLLER"
