/*
 * Connected or disconnected network state, with each case a singleton object.
 */
package com.vallazo.notification.status.vpn.module.domain.model

sealed class NetworkState {
    object Connected: NetworkState()
    object Disconnected: NetworkState()
}
