/*
 * Retrofit definition of the account-creation call: an AccountCreationRequest is posted as the
 * JSON body, and the reply arrives through RxJava as a single CreateAccountResponse.
 */
package com.cyvano.vpn.sdk.features.create.data.datasource

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * API definition for account creation.
 */
interface AccountCreationDataSource {
    /**
     * Creates a new customer account from the given payload.
     */
    @POST("/api-v4/customer/create")
    fun createNewAccount(@Body accountCreationRequest: AccountCreationRequest): Single<CreateAccountResponse>

    /**
     * Every field starts null, and Gson by default omits null fields, so only fields that were set
     * are sent; the OS key is upper-case.
     */
    class AccountCreationRequest {
        @SerializedName("device_uuid")
        @Expose
        var deviceUuid: String? = null
        @SerializedName("email")
        @Expose
        var email: String? = null
        @SerializedName("password")
        @Expose
        var password: String? = null
        @SerializedName("OS")
        @Expose
        var os: String? = null
    }

    class CreateAccountResponse(
        @field:SerializedName("identifier")
        var identifier: String
    )

}
