/*
 * Turns a login or token-refresh Request into a parsed LoginResponse for Authenticator's flatMap.
 * It wraps the single request in Observable.just for apiRequest.performRequest, passing
 * LoginErrorFunction, then flatMaps the reply through LoganSquareParseFunction.
 */
package com.cyvano.vpn.http.api.login

import com.cyvano.http.api.ApiRequest
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.error.LoginErrorFunction
import com.cyvano.vpn.http.api.model.auth.LoginResponse
import com.cyvano.vpn.http.api.model.auth.ResponseError
import javax.inject.Inject
import okhttp3.Request
import rx.Observable
import rx.functions.Func1

class LoginUpdateFunction @Inject constructor(
    private val apiRequest: ApiRequest<ResponseError>,
    private val loginErrorFunction: LoginErrorFunction
) : Func1<Request, Observable<LoginResponse>> {

    override fun call(request: Request): Observable<LoginResponse> {
        return apiRequest.performRequest(Observable.just(request), loginErrorFunction)
            .flatMap(LoganSquareParseFunction(LoginResponse::class.java))
    }
}
