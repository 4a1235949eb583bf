/*
 * Wraps an IpGeoResponse in the SDK's VpnIpGeoResponse, in the Func1 shape that RxJava's map
 * takes.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse
import com.cyvano.vpn.sdk.model.VpnIpGeoResponse

import rx.functions.Func1

object IpGeoResponseToVpnIpGeoResponse : Func1<IpGeoResponse, VpnIpGeoResponse> {
    override fun call(response: IpGeoResponse): VpnIpGeoResponse {
        return VpnIpGeoResponse(response)
    }
}
