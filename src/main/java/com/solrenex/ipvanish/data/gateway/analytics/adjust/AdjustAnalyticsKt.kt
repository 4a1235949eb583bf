/*
 * Event tokens that the companion object of AdjustAnalytics wraps into AdjustEvent instances. Each
 * track method sends one of these to Adjust, and the token alone decides which Adjust event the
 * call is counted under.
 */
@file:JvmName("AdjustAnalyticsKt")

package com.solrenex.ipvanish.data.gateway.analytics.adjust

internal const val LOGIN_EVENT_TOKEN = "LOGIN_EVENT_TOKEN_PLACEHOLDER"

internal const val ACCOUNT_CREATION_EVENT_TOKEN = "ACCOUNT_CREATION_EVENT_TOKEN_PLACEHOLDER"

internal const val ANNUAL_SUBSCRIPTION_EVENT_TOKEN = "ANNUAL_SUBSCRIPTION_EVENT_TOKEN_PLACEHOLDER"

internal const val SIX_MONTH_SUBSCRIPTION_EVENT_TOKEN = "SIX_MONTH_SUBSCRIPTION_EVENT_TOKEN_PLACEHOLDER"

internal const val THREE_MONTH_SUBSCRIPTION_EVENT_TOKEN = "THREE_MONTH_SUBSCRIPTION_EVENT_TOKEN_PLACEHOLDER"

internal const val MONTHLY_SUBSCRIPTION_EVENT_TOKEN = "MONTHLY_SUBSCRIPTION_EVENT_TOKEN_PLACEHOLDER"

internal const val WEEKLY_SUBSCRIPTION_EVENT_TOKEN = "WEEKLY_SUBSCRIPTION_EVENT_TOKEN_PLACEHOLDER"
