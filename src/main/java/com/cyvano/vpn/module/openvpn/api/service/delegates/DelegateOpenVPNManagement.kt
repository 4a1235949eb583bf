/*
 * Lets callers restart the VPN or stop it with a reason for stopping.
 */
package com.cyvano.vpn.module.openvpn.api.service.delegates

interface DelegateOpenVPNManagement {

    fun restartVpn()

    fun stopVpn(reason: DisconnectRequestReason)

    enum class DisconnectRequestReason {
        UserRequest,
        DifferentNetwork
    }
}
