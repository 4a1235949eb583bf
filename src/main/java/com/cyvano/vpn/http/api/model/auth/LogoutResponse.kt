/*
 * JSON model with a single "status" field, which defaults to an empty string.
 */
package com.cyvano.vpn.http.api.model.auth

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class LogoutResponse(
    @JsonField(name = ["status"])
    var status: String = ""
)
