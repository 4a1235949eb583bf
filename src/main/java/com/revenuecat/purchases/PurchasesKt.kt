/*
 * Maps a Purchases.AttributionNetwork to the common AttributionNetwork that has the same
 * serverValue.
 */
@file:JvmName("PurchasesKt")

package com.revenuecat.purchases

import com.revenuecat.purchases.common.attribution.AttributionNetwork as CommonAttributionNetwork

/**
 * first throws NoSuchElementException when no common value matches.
 */
fun Purchases.AttributionNetwork.convert(): CommonAttributionNetwork = CommonAttributionNetwork
        .values().first { it.serverValue == serverValue }
