package com.vallazo.presentation.feature.support.tv

/**
 * Window in which only the first click on a button is acted on; later clicks inside it are
 * dropped.
 */
private const val CLICK_MILLISECONDS = 2000L
