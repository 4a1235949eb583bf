/*
 * Pairs display text with an amount in micros; both have defaults, so Price() needs no arguments.
 */
package com.solrenex.ipvanish.domain.value.subscription

data class Price(
    val formatted: String = "",
    val micros: Long = 0,
)
