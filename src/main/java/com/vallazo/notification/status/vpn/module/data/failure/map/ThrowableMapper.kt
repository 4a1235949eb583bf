package com.vallazo.notification.status.vpn.module.data.failure.map

/**
 * @description Maps business throwable
 */
interface ThrowableMapper {
    /**
     * Returns the throwable to propagate in place of the given one.
     */
    fun mapThrowable(throwable: Throwable): Throwable
}
