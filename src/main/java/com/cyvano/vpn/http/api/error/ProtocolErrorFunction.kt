/*
 * Error mapper for protocol calls: parses error bodies into ResponseError and wraps each as
 * ProtocolErrorThrowable, whatever its code.
 */
package com.cyvano.vpn.http.api.error

import com.cyvano.http.api.ErrorFunc1
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.model.auth.ResponseError

import java.io.InputStream

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

open class ProtocolErrorFunction @Inject constructor() : ErrorFunc1<ResponseError>() {

    override fun handleError(responseError: ResponseError): BaseErrorThrowable = ProtocolErrorThrowable(responseError)

    override fun getParseErrorFunction(): Func1<InputStream, Observable<ResponseError>> = Func1 { inputStream ->
        LoganSquareParseFunction(ResponseError::class.java).call(inputStream)
    }

    /**
     * Nested subtype that adds nothing to BaseErrorThrowable, so protocol failures can be caught
     * by type.
     */
    class ProtocolErrorThrowable(responseError: ResponseError) : BaseErrorThrowable(responseError)

}
