/*
 * Event name, parameter keys and the fixed location_type values used by the location-selection
 * gateway. The JvmName annotation makes these constants appear to Java as statics on
 * LocationsSelectionAnalyticsGatewayKt.
 */
@file:JvmName("LocationsSelectionAnalyticsGatewayKt")

package com.solrenex.ipvanish.data.gateway.analytics.locations

const val LOCATIONS_SELECTION_EVENT_NAME = "location_selected"
const val EVENT_LOCATION_TYPE_NAME = "location_type"
/**
 * This value and the server, country and city values below are the four possible location_type
 * values.
 */
const val EVENT_LOCATION_FASTEST = "fastest"
const val EVENT_LOCATION_SERVER = "server"
const val EVENT_LOCATION_SERVER_NAME = "server_name"
const val EVENT_LOCATION_COUNTRY = "country"
const val EVENT_LOCATION_COUNTRY_CODE = "country_code"
const val EVENT_LOCATION_CITY = "city"
const val EVENT_LOCATION_CITY_NAME = "city_name"
