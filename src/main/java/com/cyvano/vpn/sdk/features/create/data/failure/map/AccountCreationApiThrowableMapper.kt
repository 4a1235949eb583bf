/*
 * Turns an HTTP error from account creation into an ApiCallFailure carrying the status code, but
 * only when the error body parses as an AccountCreationApiErrorResponse. Every other case falls
 * through to NetworkThrowableMapper.
 */
package com.cyvano.vpn.sdk.features.create.data.failure.map

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.sdk.features.create.data.failure.ApiCallFailure
import com.cyvano.vpn.sdk.features.create.data.model.AccountCreationApiErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException

class AccountCreationApiThrowableMapper(private val gson: Gson): NetworkThrowableMapper() {
    override fun mapThrowable(throwable: Throwable): Throwable =
        if (throwable is HttpException) {
            // string() consumes the error body, so it can be read only once.
            val errorJson = throwable.response()!!.errorBody()?.string()
            if (errorJson != null) {
                try {
                    val error: AccountCreationApiErrorResponse? =
                        gson.fromJson(errorJson, AccountCreationApiErrorResponse::class.java)
                    // Gson returns null for an empty body, which then goes to the parent mapper.
                    // The parsed message is only logged, and the failure keeps just the code.
                    if (error != null) {
                        TimberBreeze.i("Error response ${error.message}")
                        ApiCallFailure(throwable.code())
                    } else
                        super.mapThrowable(throwable)
                } catch (e: JsonSyntaxException ) {
                    super.mapThrowable(throwable)
                }
            } else
                super.mapThrowable(throwable)
        } else
            super.mapThrowable(throwable)

}
