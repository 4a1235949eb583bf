/*
 * Fetches the device's IP geolocation. The configured URL is read and given a random parameter.
 * The request is then performed through the shared request helper with ip-geo error mapping. The
 * result is parsed into an IpGeoResponse and stored in GeoInfo before it is emitted.
 */
package com.cyvano.vpn.http.api.ipgeo

import com.cyvano.http.api.ApiRequest
import com.cyvano.http.api.GetConfiguration
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.model.auth.ResponseError
import okhttp3.Request
import rx.Observable
import java.util.UUID
import javax.inject.Inject

class FetchIpGeo @Inject constructor(private val getConfiguration: GetConfiguration<IpGeoConfiguration>,
                                     private val apiRequest: ApiRequest<ResponseError>,
                                     private val ipGeoUpdateFunction: IpGeoUpdateFunction) {
    private fun getIpGeoRequestObservable(): Observable<Request> {
        return getConfiguration
                .execute()
                .flatMap { ipGeoConfiguration ->
                    // Random query parameter so that a cached response is not reused
                    val url = "${ipGeoConfiguration.ipGeoUrl}&r=${UUID.randomUUID().toString()}"
                    val request = Request.Builder()
                            .url(url)
                            .build()

                    return@flatMap Observable.just(request)
                }
    }

    /**
     * Each access of this property builds a new request chain.
     */
    val ipGeoObservable: Observable<IpGeoResponse> get() {
        return apiRequest
                .performRequest(getIpGeoRequestObservable(), IpGeoErrorFunc())
                .flatMap(LoganSquareParseFunction(IpGeoResponse::class.java))
                .doOnNext(ipGeoUpdateFunction)
    }
}
