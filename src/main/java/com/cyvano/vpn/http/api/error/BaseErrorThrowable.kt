/*
 * Throwable carrying a parsed ResponseError, exposing its reason as message and its code.
 */
package com.cyvano.vpn.http.api.error

import com.cyvano.vpn.http.api.model.auth.ResponseError

open class BaseErrorThrowable(private val responseError: ResponseError) : Throwable(responseError.reason) {
    override val message: String? get() = responseError.reason
    fun getResponseCode(): Int = responseError.code
}
