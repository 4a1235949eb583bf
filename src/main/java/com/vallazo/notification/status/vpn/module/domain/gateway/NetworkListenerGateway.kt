/*
 * Contract that exposes network state as a Flowable, with separate register and unregister calls.
 */
package com.vallazo.notification.status.vpn.module.domain.gateway

import com.vallazo.notification.status.vpn.module.domain.model.NetworkState
import io.reactivex.Flowable

internal interface NetworkListenerGateway {
    fun subscribeToNetworkChanges(): Flowable<NetworkState>
    fun registerListener()
    fun unregisterListener()
}
