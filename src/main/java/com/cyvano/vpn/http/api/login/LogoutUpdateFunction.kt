/*
 * Runs the logout Request built by LoginRequestManager and parses the reply into a LogoutResponse
 * for Authenticator's flatMap. It wraps the single request with Observable.just so
 * apiRequest.performRequest can run it with LogoutErrorFunction before LoganSquareParseFunction.
 */
package com.cyvano.vpn.http.api.login

import com.cyvano.http.api.ApiRequest
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.error.LogoutErrorFunction
import com.cyvano.vpn.http.api.model.auth.LogoutResponse
import com.cyvano.vpn.http.api.model.auth.ResponseError
import javax.inject.Inject
import okhttp3.Request
import rx.Observable
import rx.functions.Func1

class LogoutUpdateFunction @Inject constructor(
    private val apiRequest: ApiRequest<ResponseError>,
    private val logoutErrorFunction: LogoutErrorFunction
) : Func1<Request, Observable<LogoutResponse>> {

    override fun call(request: Request): Observable<LogoutResponse> {
        return apiRequest.performRequest(Observable.just(request), logoutErrorFunction)
            .flatMap(LoganSquareParseFunction(LogoutResponse::class.java))
    }
}
