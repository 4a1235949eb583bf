package com.vallazo.notification.status.vpn.module.domain.model

/**
 * Notification shape.
 * The indicator shape style.
 * @param value the numeric value of the shape.
 */
enum class VpnNotificationShape(val value: Int) {
    SQUARE(0),
    CIRCLE(1);

    companion object{
        /**
         * Inverse of value; any number other than 0 or 1 throws NotImplementedError, so stored
         * numbers must come from an entry.
         */
        fun fromValue(value: Int): VpnNotificationShape {
            return when(value){
                SQUARE.value -> SQUARE
                CIRCLE.value -> CIRCLE
                else -> throw NotImplementedError()
            }
        }
    }
}
