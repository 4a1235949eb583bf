/*
 * Contract for converting a caught throwable into the one to propagate.
 */
package com.cyvano.vpn.sdk.tier.data.failure.map

interface ThrowableMapper {
    fun mapThrowable(throwable: Throwable): Throwable
}
