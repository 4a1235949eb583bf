/*
 * Event names, parameter keys and fixed labels that SuccessfulConnectionAnalyticsGateway sends to
 * Firebase Analytics. Changing any of them changes what is recorded, so older and newer events
 * would be grouped under different names.
 */
@file:JvmName("VpnConnectionAnalyticsGatewayKt")

package com.solrenex.ipvanish.data.gateway.analytics.connection

internal const val CONNECTION_SUCCESSFUL_EVENT_NAME: String = "ConnectionSuccessful"

internal const val VPN_CONNECTION_ERROR_EVENT_NAME: String = "ConnectionFailure"

internal const val EVENT_CITY_ARG_NAME: String = "City"

internal const val EVENT_COUNTRY_ARG_NAME: String = "Country"

internal const val EVENT_SERVER_ARG_NAME: String = "Server"

internal const val EVENT_PROTOCOL_ARG_NAME: String = "Protocol"

/**
 * Sent as the Server value only when a failed connection targeted the fastest server, since that
 * target has no real server name.
 */
internal const val FASTEST_AVAILABLE_NAME: String = "Fastest Available"

internal const val IKEV2_PROTOCOL_NAME: String = "IKEv2"

internal const val OPENVPN_PROTOCOL_NAME: String = "OpenVPN"

internal const val WIREGUARD_PROTOCOL_NAME: String = "WireGuard"
