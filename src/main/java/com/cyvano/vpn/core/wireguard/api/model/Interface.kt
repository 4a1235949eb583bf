/*
 * Gson model of the interface section; privateKey lacks @Expose, so a Gson set to require it skips
 * that field.
 */
package com.cyvano.vpn.core.wireguard.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Interface {

    @SerializedName("Address")
    @Expose
    var address: String? = null
    @SerializedName("DNS")
    @Expose
    var dns: List<String?>? = null
    var privateKey: String? = null
}
