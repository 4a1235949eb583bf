/*
 * Custom attribute key and value that BrazeEngagementGateway writes onto the current Braze user.
 */
@file:JvmName("BrazeEngagementGatewayKt")

package com.solrenex.ipvanish.data.gateway.analytics.braze

const val SIGN_UP_KEY = "signup_source"

const val SIGN_UP_VALUE = "mobile"
