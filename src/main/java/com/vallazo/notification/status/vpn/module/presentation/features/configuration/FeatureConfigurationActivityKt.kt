/*
 * Holds the overlay-permission request code and the reflected method name.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.configuration

internal const val DRAW_ON_TOP_APPS_REQUEST_CODE: Short = 6563


internal const val METHOD_CHECK_OP = "checkOp"
