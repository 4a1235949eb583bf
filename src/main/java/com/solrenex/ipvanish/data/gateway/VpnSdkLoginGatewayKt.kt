/*
 * Holds the response codes that validateErrorResponse compares against login and server errors to
 * pick a failure type.
 */
@file:JvmName("VpnSdkLoginGatewayKt")

package com.solrenex.ipvanish.data.gateway

internal const val TOO_MANY_ATTEMPTS_ERROR_CODE = 1099
internal const val INVALID_CREDENTIALS_ERROR_CODE = 1100
