/*
 * JSON error model; code defaults to 0 and reason to null when they are absent.
 */
package com.cyvano.vpn.http.api.model.auth

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResponseError(
    @JsonField(name = ["code"])
    var code : Int = 0,
    @JsonField(name = ["reason"])
    var reason : String? = null
)
