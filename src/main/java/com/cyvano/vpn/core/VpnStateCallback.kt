/*
 * Callback that receives a VPN state as an Int; as a fun interface it can be passed as a lambda.
 */
package com.cyvano.vpn.core

fun interface VpnStateCallback {
    fun onStateChange(vpnState: Int)
}
