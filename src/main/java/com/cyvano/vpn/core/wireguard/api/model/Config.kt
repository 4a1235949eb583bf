/*
 * Gson model that pairs the Interface and Peer JSON objects; either stays null when its key is
 * absent.
 */
package com.cyvano.vpn.core.wireguard.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Config {

    @SerializedName("Interface")
    @Expose
    var `interface`: com.cyvano.vpn.core.wireguard.api.model.Interface? = null
    @SerializedName("Peer")
    @Expose
    var peer: com.cyvano.vpn.core.wireguard.api.model.Peer? = null

}
