/*
 * Error mapper for logout calls: parses error bodies into ResponseError and picks a
 * LogoutErrorThrowable subtype from the error code.
 */
package com.cyvano.vpn.http.api.error

import com.cyvano.http.api.ErrorFunc1
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.model.auth.ResponseError

import java.io.InputStream

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

private const val INVALID_ARGUMENTS_CODE = 1100
private const val INVALID_TOKEN_CODE = 1001

open class LogoutErrorFunction @Inject constructor() : ErrorFunc1<ResponseError>() {

    override fun handleError(responseError: ResponseError): LogoutErrorThrowable {
        // Code 1100 maps to InvalidAuthArgumentsThrowable, 1001 to InvalidAuthTokenThrowable, and
        // any other code, for example 1105, to a plain LogoutErrorThrowable, so callers can catch
        // the base type or a subtype.
        return when (responseError.code) {
            INVALID_ARGUMENTS_CODE -> InvalidAuthArgumentsThrowable(responseError)
            INVALID_TOKEN_CODE -> InvalidAuthTokenThrowable(responseError)
            else -> LogoutErrorThrowable(responseError)
        }
    }

    override fun getParseErrorFunction(): Func1<InputStream, Observable<ResponseError>> = Func1 { inputStream ->
        LoganSquareParseFunction(ResponseError::class.java).call(inputStream)
    }

    class InvalidAuthTokenThrowable(error: ResponseError) : LogoutErrorThrowable(error)

    class InvalidAuthArgumentsThrowable(error: ResponseError) : LogoutErrorThrowable(error)
}
