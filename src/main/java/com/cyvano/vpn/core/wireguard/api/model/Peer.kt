/*
 * Gson model of the peer section, holding a public key, an allowed-IP list and an endpoint, all
 * nullable.
 */
package com.cyvano.vpn.core.wireguard.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Peer {

    @SerializedName("PublicKey")
    @Expose
    var publicKey: String? = null
    @SerializedName("AllowedIPs")
    @Expose
    var allowedIPs: List<String?>? = null
    @SerializedName("Endpoint")
    @Expose
    var endpoint: String? = null

}
