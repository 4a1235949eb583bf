/*
 * Holds the two-value split tunnel switch, whose ordinal ApplicationInfoModel writes to a parcel.
 * fromInt maps 0 to ENABLED and 1 to DISABLED.
 */
package com.vallazo.splittunnelprovider.data.model

enum class SplitTunnelState {
    ENABLED,
    DISABLED;

    companion object {
        private val map = values().associateBy(SplitTunnelState::ordinal)
        fun fromInt(number: Int): SplitTunnelState {
            require(number in 0 until map.size) { "Number out of bounds." }
            return map.getValue(number)
        }
    }

}
