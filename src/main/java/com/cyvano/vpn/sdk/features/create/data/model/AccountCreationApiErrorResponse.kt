package com.cyvano.vpn.sdk.features.create.data.model

import com.google.gson.annotations.SerializedName

/**
 * Error body of the account creation API.
 */
class AccountCreationApiErrorResponse(
    @field:SerializedName("code") var code: Int,
    @field:SerializedName("message") var message: String?
)
