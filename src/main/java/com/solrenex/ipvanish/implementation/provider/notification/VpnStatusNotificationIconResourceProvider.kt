/*
 * Maps a combined VPN and network connectivity state to a drawable for the status notification
 * icon. Only the VPN half decides the icon: both connected states give the connected indicator,
 * and both disconnected states give the not-connected one, whatever the network does.
 */
package com.solrenex.ipvanish.implementation.provider.notification

import com.solrenex.ipvanish.R
import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState.NetworkAndVpnConnected
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState.NetworkConnectedButDisconnectedFromVpn
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState.NoNetworkAndDisconnectedFromVpn
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState.NoNetworkButConnectedToVpn
import io.reactivex.Maybe

class VpnStatusNotificationIconResourceProvider: IconResourceProvider {

    override fun getIconResourceIdForConnectivityState(connectivityStatus: VpnAndNetworkConnectivityState): Maybe<Int> {
        return Maybe.create { singleEmitter ->
            val iconId = when (connectivityStatus) {
                is NetworkAndVpnConnected,
                is NoNetworkButConnectedToVpn -> R.drawable.vpn_notification_ic_indicator_connected
                is NetworkConnectedButDisconnectedFromVpn,
                is NoNetworkAndDisconnectedFromVpn -> R.drawable.vpn_notification_ic_indicator_not_connected
            }
            // The Maybe always succeeds with exactly one icon id and never completes empty. The
            // mapping runs on each subscription, not when the method is called.
            singleEmitter.onSuccess(iconId)
        }
    }


}
