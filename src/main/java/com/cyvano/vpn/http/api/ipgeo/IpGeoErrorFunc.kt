/*
 * Handles ip-geo request errors. An error body is parsed into a ResponseError and wrapped in an
 * IpGeoThrowable.
 */
package com.cyvano.vpn.http.api.ipgeo

import com.cyvano.http.api.ErrorFunc1
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.error.BaseErrorThrowable
import com.cyvano.vpn.http.api.model.auth.ResponseError
import rx.Observable
import rx.functions.Func1
import java.io.InputStream

class IpGeoErrorFunc : ErrorFunc1<ResponseError>() {
    override fun handleError(responseError: ResponseError): BaseErrorThrowable = IpGeoThrowable(responseError)

    override fun getParseErrorFunction(): Func1<InputStream, Observable<ResponseError>>
            = Func1 { inputStream -> LoganSquareParseFunction(ResponseError::class.java).call(inputStream) }
}
