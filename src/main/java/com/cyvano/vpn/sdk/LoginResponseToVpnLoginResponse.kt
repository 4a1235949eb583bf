/*
 * Wraps a LoginResponse in a VpnLoginResponse as a Func1, so a login stream can map straight to
 * the SDK type.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.http.api.model.auth.LoginResponse
import com.cyvano.vpn.sdk.model.VpnLoginResponse

import rx.functions.Func1

object LoginResponseToVpnLoginResponse : Func1<LoginResponse, VpnLoginResponse> {
    override fun call(loginResponse: LoginResponse): VpnLoginResponse {
        return VpnLoginResponse(loginResponse)
    }
}
