/*
 * Login-specific BaseErrorThrowable; its message stays the response error's reason.
 */
package com.cyvano.vpn.http.api.error

import com.cyvano.vpn.http.api.model.auth.ResponseError

open class LoginErrorThrowable(private val responseError: ResponseError) : BaseErrorThrowable(responseError) {
    override val message: String? get() = responseError.reason
}
