/*
 * Implements IconResourceProvider so that no icon is ever supplied: every connectivity state gets
 * an empty Maybe, which completes without emitting a resource id.
 */
package com.vallazo.notification.status.vpn.module.data.provider

import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState

import io.reactivex.Maybe

internal class EmptyIconResourceProvider : IconResourceProvider {

    override fun getIconResourceIdForConnectivityState(connectivityStatus: VpnAndNetworkConnectivityState): Maybe<Int> =
        Maybe.empty()
}
