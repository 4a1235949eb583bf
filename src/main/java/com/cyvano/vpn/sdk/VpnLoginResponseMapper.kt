/*
 * Maps each LoginResponse to a VpnLoginResponse by passing it whole to the constructor, for use as
 * an Rx map function.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.http.api.model.auth.LoginResponse
import com.cyvano.vpn.sdk.model.VpnLoginResponse
import rx.functions.Func1

internal object VpnLoginResponseMapper : Func1<LoginResponse, VpnLoginResponse> {
    override fun call(t: LoginResponse): VpnLoginResponse {
        return VpnLoginResponse(t)
    }
}
