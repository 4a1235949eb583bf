/*
 * Fallback IP address and coordinates, shared as top-level constants.
 */
package com.cyvano.vpn.http.api

const val GEO_IP_FALLBACK = "0.0.0.0"

const val GEO_LATITUDE_FALLBACK = 39.8283
const val GEO_LONGITUDE_FALLBACK = -98.5795
