/*
 * Contract for translating a caught throwable into the throwable to report instead.
 */
package com.cyvano.vpn.sdk.features.create.data.failure.map

interface ThrowableMapper {
    fun mapThrowable(throwable: Throwable): Throwable
}
