/*
 * Names the app groups a split tunnel list can cover, each with display text, and maps an ordinal
 * back to its value.
 */
package com.vallazo.splittunnelprovider.data.model

enum class SplitTunnelAppType(
    val text: String) {

    SYSTEM_AND_USER(text = "System and User Apps"),
    SYSTEM(text = "System Apps"),
    USER(text = "User Apps");

    companion object {
        private val map = values().associateBy(SplitTunnelAppType::ordinal)
        fun fromInt(number: Int): SplitTunnelAppType {
            // For example, 3 or -1 throws IllegalArgumentException.
            require(number in 0 until map.size) { "Number out of bounds." }
            return map.getValue(number)
        }
    }
}
