/*
 * Models a favorite as a country or a city, each overriding mutable availability fields that
 * default to available and zero.
 */
package com.solrenex.ipvanish.domain.value.favorites

sealed class FavoriteLocation {
    open var isAvailable: Boolean = true
    open var lastAvailable = 0L

    data class Country(
        val code: String,
        override var isAvailable: Boolean = true,
        override var lastAvailable: Long = 0L
    ) : FavoriteLocation()

    /**
     * Only City also counts servers, starting at zero.
     */
    data class City(
        val name: String,
        val countryCode: String,
        override var isAvailable: Boolean = true,
        override var lastAvailable: Long= 0L,
        var serverCount: Int = 0
    ) : FavoriteLocation()
}
