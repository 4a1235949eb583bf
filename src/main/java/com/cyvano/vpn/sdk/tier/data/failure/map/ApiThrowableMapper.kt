/*
 * Converts an HTTP error into an ApiCallFailure carrying the code from its JSON error body. Any
 * other throwable, and any HTTP error without a usable body, goes to the inherited network
 * mapping.
 */
package com.cyvano.vpn.sdk.tier.data.failure.map

import com.cyvano.vpn.sdk.tier.data.failure.ApiCallFailure
import com.cyvano.vpn.sdk.tier.data.model.ApiErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException

class ApiThrowableMapper(private val gson: Gson) : NetworkThrowableMapper() {

    override fun mapThrowable(throwable: Throwable): Throwable {
        return when (throwable) {
            is HttpException -> {
                val body = throwable.response()?.errorBody()?.string()
                val jsonApiFailure = body?.let {
                    try {
                        // If Gson returns null or rejects the JSON syntax, the result is null, so
                        // the inherited mapping is used instead.
                        gson.fromJson(it, ApiErrorResponse::class.java)?.let { response -> ApiCallFailure(response.code) }
                    } catch (exception: JsonSyntaxException) {
                        null
                    }
                }
                return jsonApiFailure ?: super.mapThrowable(throwable)
            }
            else -> {
                return super.mapThrowable(throwable)
            }
        }
    }
}
