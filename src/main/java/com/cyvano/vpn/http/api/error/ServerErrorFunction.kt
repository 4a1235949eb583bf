/*
 * Error mapper for server calls: parses error bodies into ResponseError and maps the code to a
 * ServerErrorThrowable or one of its token subtypes.
 */
package com.cyvano.vpn.http.api.error

import com.cyvano.http.api.ErrorFunc1
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.model.auth.ResponseError

import java.io.InputStream

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

private const val INVALID_TOKEN_CODE = 1001
private const val EXPIRED_TOKEN_CODE = 1105

open class ServerErrorFunction @Inject constructor() : ErrorFunc1<ResponseError>() {

    /**
     * Code 1001 yields InvalidAuthTokenThrowable, 1105 ExpiredAuthTokenThrowable, anything else
     * ServerErrorThrowable; the nesting lets callers catch all three as ServerErrorThrowable.
     */
    override fun handleError(responseError: ResponseError): BaseErrorThrowable {
        return when (responseError.code) {
            INVALID_TOKEN_CODE -> InvalidAuthTokenThrowable(responseError)
            EXPIRED_TOKEN_CODE -> ExpiredAuthTokenThrowable(responseError)
            else -> ServerErrorThrowable(responseError)
        }
    }

    override fun getParseErrorFunction(): Func1<InputStream, Observable<ResponseError>> = Func1 { inputStream ->
        LoganSquareParseFunction(ResponseError::class.java).call(inputStream)
    }

    /**
     * Open so the two token subtypes can extend it.
     */
    open class ServerErrorThrowable(error: ResponseError) : BaseErrorThrowable(error)

    class InvalidAuthTokenThrowable(error: ResponseError) : ServerErrorThrowable(error)

    class ExpiredAuthTokenThrowable(error: ResponseError) : ServerErrorThrowable(error)
}
