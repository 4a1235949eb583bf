/*
 * Error for an operation that needs login; wraps code 0 and a default message.
 */
package com.cyvano.vpn.http.api.error

import com.cyvano.vpn.http.api.model.auth.ResponseError

private const val MESSAGE = "User must be logged in to complete the operation"

class UserNotLoginErrorThrowable(message: String = MESSAGE) : LoginErrorThrowable(ResponseError(0, message))
