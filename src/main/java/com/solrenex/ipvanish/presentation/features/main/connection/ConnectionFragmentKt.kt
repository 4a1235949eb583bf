/*
 * Holds file-private constants: an analytics name, a saved-state key, a one-second click delay,
 * and indexes 0–3 into geo data.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

private const val SHORTCUT_VPN_TOGGLE_ANALYTICS_NAME = "shortcut_vpn_toggle_click"
private const val GEO_DATA_COUNTRY_CODE_INDEX = 0
private const val GEO_DATA_COUNTRY_LAT_INDEX = 1
private const val GEO_DATA_COUNTRY_LON_INDEX = 2
private const val GEO_DATA_COUNTRY_NAME_INDEX = 3
private const val SHOULD_CONNECT_VPN_ON_SUCCESS_KEY = "SHOULD_CONNECT_VPN_ON_SUCCESS"
private const val BUTTON_CLICK_DELAY_MILLISECONDS = 1_000L
