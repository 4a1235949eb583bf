/*
 * Error mapper for login calls: parses an error body stream into ResponseError with LoganSquare
 * and wraps every parsed error as LoginErrorThrowable.
 */
package com.cyvano.vpn.http.api.error

import com.cyvano.http.api.ErrorFunc1
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.model.auth.ResponseError

import java.io.InputStream

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

open class LoginErrorFunction @Inject constructor() : ErrorFunc1<ResponseError>() {

    override fun handleError(responseError: ResponseError): LoginErrorThrowable = LoginErrorThrowable(responseError)

    /**
     * The parse function is rebuilt per call and holds no state.
     */
    override fun getParseErrorFunction(): Func1<InputStream, Observable<ResponseError>> = Func1 { inputStream ->
        LoganSquareParseFunction(ResponseError::class.java).call(inputStream)
    }

}
