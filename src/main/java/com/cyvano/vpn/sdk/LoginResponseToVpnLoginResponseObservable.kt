/*
 * Wraps a LoginResponse in a VpnLoginResponse inside Observable.just, which emits that one item
 * and then completes, so this fits flatMap rather than map.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.http.api.model.auth.LoginResponse
import com.cyvano.vpn.sdk.model.VpnLoginResponse

import rx.Observable
import rx.functions.Func1

object LoginResponseToVpnLoginResponseObservable : Func1<LoginResponse, Observable<out VpnLoginResponse>> {
    override fun call(loginResponse: LoginResponse): Observable<out VpnLoginResponse> {
        return Observable.just(VpnLoginResponse(loginResponse))
    }
}
