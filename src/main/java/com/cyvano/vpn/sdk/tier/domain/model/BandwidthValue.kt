/*
 * Holds a data amount in one of four units and converts between them, where each step between
 * neighbouring units is a factor of 1024. The per-unit conversions feed asNearestUnit, which picks
 * the display unit.
 */
package com.cyvano.vpn.sdk.tier.domain.model

import kotlin.math.pow

/**
 * One step between neighbouring units, so 1 GIGABYTE converts to 1024.0 megabytes.
 */
private const val UNIT_MULTIPLIER = 1024.0

data class BandwidthValue(val value: Double, val unit: BandwidthUnit) {
    enum class BandwidthUnit {
        MEGABYTE, GIGABYTE, TERABYTE, PETABYTE
    }

    fun asMegaByte() = when(unit) {
        BandwidthUnit.MEGABYTE -> value
        BandwidthUnit.GIGABYTE -> value * UNIT_MULTIPLIER
        BandwidthUnit.TERABYTE -> value * UNIT_MULTIPLIER.pow(2.0)
        BandwidthUnit.PETABYTE -> value * UNIT_MULTIPLIER.pow(3.0)
    }

    fun asGigaByte() = when(unit) {
        BandwidthUnit.MEGABYTE -> value / UNIT_MULTIPLIER
        BandwidthUnit.GIGABYTE -> value
        BandwidthUnit.TERABYTE -> value * UNIT_MULTIPLIER
        BandwidthUnit.PETABYTE -> value * UNIT_MULTIPLIER.pow(2)
    }

    fun asTeraByte() = when(unit) {
        BandwidthUnit.MEGABYTE -> value / UNIT_MULTIPLIER.pow(2.0)
        BandwidthUnit.GIGABYTE -> value / UNIT_MULTIPLIER
        BandwidthUnit.TERABYTE -> value
        BandwidthUnit.PETABYTE -> value * UNIT_MULTIPLIER
    }

    fun asPetaByte() = when (unit) {
        BandwidthUnit.MEGABYTE -> value / UNIT_MULTIPLIER.pow(3.0)
        BandwidthUnit.GIGABYTE -> value / UNIT_MULTIPLIER.pow(2.0)
        BandwidthUnit.TERABYTE -> value / UNIT_MULTIPLIER
        BandwidthUnit.PETABYTE -> value
    }

    /**
     * Picks the largest unit in which the amount is at least 1, with megabytes as the fallback.
     * For example, 2048 MEGABYTE gives 2.0 GIGABYTE, while 0.5 MEGABYTE stays in megabytes.
     */
    fun asNearestUnit() = when {
        asPetaByte() >= 1 -> BandwidthValue(asPetaByte(), BandwidthUnit.PETABYTE)
        asTeraByte() >= 1 -> BandwidthValue(asTeraByte(), BandwidthUnit.TERABYTE)
        asGigaByte() >= 1 -> BandwidthValue(asGigaByte(), BandwidthUnit.GIGABYTE)
        else -> BandwidthValue(asMegaByte(), BandwidthUnit.MEGABYTE)
    }

    /**
     * Prints the raw value and the enum name without rounding, for example "2.0 GIGABYTE".
     */
    override fun toString(): String {
        return "$value ${unit.name}"
    }
}
