package com.vallazo.notification.status.vpn.module.data.repository

/**
 * Each namespace below extends this prefix. The strings name stored preference files, so renaming
 * one leaves earlier saved settings unread.
 */
private const val SHARED_PREFERENCES_BASE_NAME = "VpnStatusNotification:configuration:settings:"

private const val SHARED_PREFERENCES_NO_NETWORK_DISCONNECTED_NAMESPACE =
    "${SHARED_PREFERENCES_BASE_NAME}NoNetworkAndDisconnectedFromVpn"

private const val SHARED_PREFERENCES_CONNECTED_NAMESPACE =
    "${SHARED_PREFERENCES_BASE_NAME}networkConnectedAndDisconnectedFromVpn"

private const val SHARED_PREFERENCES_DISCONNECTED_NAMESPACE =
    "${SHARED_PREFERENCES_BASE_NAME}networkAndVpnConnected"

private const val SHARED_PREFERENCES_NO_NETWORK_CONNECTED_NAMESPACE =
    "${SHARED_PREFERENCES_BASE_NAME}NoNetworkAndConnectedToVpn"

/**
 * Keys are reused inside every namespace, one set per connectivity state.
 */
private const val TRANSPARENCY_KEY = "transparency"
private const val ELEVATION_KEY = "elevation"
private const val BACKGROUND_COLOR_KEY = "backgroundColor"
private const val SHAPE_KEY = "shape"
private const val ICON_KEY = "icon"
private const val WIDTH_KEY = "width"
private const val HEIGHT_KEY = "height"
private const val VISIBILITY_KEY = "visibility"
