/*
 * Gson body for the header-authenticated request, holding only uuid, server and publickey under
 * lowercase keys, each nullable.
 */
package com.cyvano.vpn.core.wireguard.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WireGuardConfigurationWithBearerAuthRequest {

    @SerializedName("uuid")
    @Expose
    var uuid: String? = null
    @SerializedName("server")
    @Expose
    var server: String? = null
    @SerializedName("publickey")
    @Expose
    var publickey: String? = null

}
