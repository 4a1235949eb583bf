/*
 * Adds a Bearer token from AuthInfo to outgoing OkHttp requests, plugging into the shared
 * AuthRequestExecutorFunction that wraps the injected request executor.
 */
package com.cyvano.vpn.http.api

import com.cyvano.http.api.AuthRequestExecutorFunction
import com.cyvano.http.api.RequestExecutorFunction

import javax.inject.Inject

import okhttp3.Request

/**
 * Implementation of the Auth Request Executor that retrieves and passes Auth Tokens retrieved from [AuthInfo]
 */

private const val BEARER: String = "Bearer "
private const val AUTHORIZATION: String = "Authorization"

open class VpnAuthRequestExecutorFunction @Inject internal constructor(requestExecutorFunction: RequestExecutorFunction, private val authInfo: AuthInfo) :

        AuthRequestExecutorFunction(requestExecutorFunction) {

    override fun addAuthHeader(request: Request): Request {
        // With no stored access token the request passes through unchanged; otherwise a rebuilt
        // copy carries "Authorization: Bearer <token>".
        val accessToken = authInfo.getAccessToken() ?: return request

        return request.newBuilder()
                .addHeader(AUTHORIZATION, "$BEARER$accessToken")
                .build()
    }

}
