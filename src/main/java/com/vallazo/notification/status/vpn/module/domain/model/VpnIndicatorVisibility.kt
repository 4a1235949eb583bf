/*
 * Indicator visibility, with an integer code for each state.
 */
package com.vallazo.notification.status.vpn.module.domain.model

enum class VpnIndicatorVisibility(val value: Int) {
    VISIBLE(0),
    HIDDEN(1);

    companion object {
        /**
         * Reverse lookup: 0 gives VISIBLE, 1 gives HIDDEN, and any other value throws
         * NotImplementedError.
         */
        fun fromValue(value: Int): VpnIndicatorVisibility =
            when (value) {
                VISIBLE.value -> VISIBLE
                HIDDEN.value -> HIDDEN
                else -> throw NotImplementedError()
            }
    }
}
