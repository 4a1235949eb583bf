package com.cyvano.vpn.sdk

/**
 * Number of repeats used by the WireGuard retry strategy.
 */
private const val WG_RETRY_STRATEGY_REPEAT_COUNT = 3
