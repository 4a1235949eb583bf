/*
 * Error type that marks a ResponseError as coming from the ip-geo request.
 */
package com.cyvano.vpn.http.api.ipgeo

import com.cyvano.vpn.http.api.error.BaseErrorThrowable
import com.cyvano.vpn.http.api.model.auth.ResponseError

class IpGeoThrowable(responseError: ResponseError) : BaseErrorThrowable(responseError)
