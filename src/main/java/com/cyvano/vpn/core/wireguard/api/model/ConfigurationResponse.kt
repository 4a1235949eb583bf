/*
 * Gson model of the reply, holding the config and a success flag, both nullable.
 */
package com.cyvano.vpn.core.wireguard.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfigurationResponse {

    @SerializedName("config")
    @Expose
    var config: com.cyvano.vpn.core.wireguard.api.model.Config? = null
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

}
