/*
 * Private constants for the connection tutorial slide: a state argument key, default coordinates
 * and a country code, and millisecond timings for clicks and fade-in.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home.connection

private const val CONNECTION_STATE_KEY = "CONNECTION_STATE"

private const val FULL_ALPHA = 0.0f

private const val DEFAULT_LATITUDE = 41.881832
private const val DEFAULT_LONGITUDE = -87.623177

private const val CLICK_DELAY_MILLISECONDS = 500L

private const val US_ISO_COUNTRY_CODE = "US"

private const val FADE_IN_MILLISECONDS = 800L
