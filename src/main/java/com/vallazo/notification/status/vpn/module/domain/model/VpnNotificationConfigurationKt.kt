package com.vallazo.notification.status.vpn.module.domain.model

const val DEFAULT_HEIGHT_WIDTH_VALUE = 32
const val DEFAULT_ELEVATION = 4

/**
 * Notification transparency values. Ranges from 0 to 1 */
const val FULL_TRANSPARENCY_VALUE: Double = 0.0
/**
 * Read as alpha, so 1.0 is fully opaque and 0.0 fully transparent.
 */
const val ZERO_TRANSPARENCY_VALUE: Double = 1.0
