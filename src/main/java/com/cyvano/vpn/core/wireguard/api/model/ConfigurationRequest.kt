/*
 * Gson request body that carries credentials, a UUID, a server, the client public key and an API
 * key under the keys shown; fields left unset stay null.
 */
package com.cyvano.vpn.core.wireguard.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfigurationRequest {

    @SerializedName("aiopass")
    @Expose
    var aiopass: String? = null
    @SerializedName("aiouser")
    @Expose
    var aiouser: String? = null
    @SerializedName("UUID")
    @Expose
    var uuid: String? = null
    @SerializedName("server")
    @Expose
    var server: String? = null
    @SerializedName("publickey")
    @Expose
    var publickey: String? = null
    @SerializedName("apikey")
    @Expose
    var apikey: String? = null

}
