package com.vallazo.notification.status.vpn.module.application.provider

import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState

import io.reactivex.Maybe

/**
 * Supplies the notification icon for a connectivity state; an empty Maybe means no icon was
 * resolved for that state.
 */
interface IconResourceProvider {
    /**
     * returns a icon resource id according to the current connectivity state
     */
    fun getIconResourceIdForConnectivityState(
        vpnAndNetworkConnectivityState: VpnAndNetworkConnectivityState
    ): Maybe<Int>
}
