/*
 * Event name, parameter keys and protocol labels shared by both settings analytics gateways.
 * Connection saves and protocol saves therefore produce events with identical names and keys.
 */
@file:JvmName("ProtocolSettingsSelectionAnalyticsGatewayKt")

package com.solrenex.ipvanish.data.gateway.analytics.settings

const val SETTINGS_SELECTION_EVENT_NAME = "settings_changed"
const val EVENT_PROTOCOL_ARG_NAME = "settings_protocol_arg"
const val EVENT_PROTOCOL_OPEN_VPN = "OpenVPN"
/**
 * The WireGuard label ends in U+00AE, the registered sign, so reports match on that exact string.
 */
const val EVENT_PROTOCOL_WIREGUARD = "WireGuard\u00AE"
const val EVENT_PROTOCOL_IKEV2 = "IKEv2"
const val EVENT_PORT_ARG_NAME = "settings_port_arg"
const val EVENT_ALLOW_LAN_ARG_NAME = "settings_allow_lan_arg"
const val EVENT_CONNECT_ON_START_UP_ARG_NAME = "settings_connect_on_start_up_arg"
