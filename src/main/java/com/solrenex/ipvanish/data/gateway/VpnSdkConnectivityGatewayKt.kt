/*
 * Holds debug-level and placeholder-IP constants that are private to this file.
 */
@file:JvmName("VpnSdkConnectivityGatewayKt")

package com.solrenex.ipvanish.data.gateway

private const val DEBUG_LEVEL = 5
private const val NO_DEBUG_LEVEL = 0
private const val EMPTY_IP = "0.0.0.0"
