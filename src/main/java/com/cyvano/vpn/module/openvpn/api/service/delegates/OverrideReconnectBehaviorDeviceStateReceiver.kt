/*
 * Extends the OpenVPN device-state receiver so that moving to a different connected network either
 * stops the VPN or restarts it. networkStateChange sends the first event, and any event without a
 * connected network, straight to the base logic. Later connected events are compared with the last
 * connected network through isSameNetwork, which also records Wi-Fi details for the next
 * comparison. If reconnecting is disallowed and the network differs, the VPN is stopped through
 * the delegate; otherwise a restart may be requested before the base handling runs.
 */
package com.cyvano.vpn.module.openvpn.api.service.delegates

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

import de.blinkt.openvpn.core.DeviceStateReceiver
import de.blinkt.openvpn.core.OpenVPNManagement

import timber.log.Timber

class OverrideReconnectBehaviorDeviceStateReceiver(
    val management: OpenVPNManagement,
    private val delegateManagement: DelegateOpenVPNManagement,
    var shouldOverrideMobileMtu: Boolean,
    var shouldReconnectOnDifferentNetwork: Boolean
) : DeviceStateReceiver(management) {
    // ignore the first network state change
    private var isFirstInstance = true

    /**
     * Wi-Fi details seen on the previous Wi-Fi event, used to tell two Wi-Fi networks apart.
     */
    private var lastWifiConnectionInfo: WifiInfo? = null

    override fun networkStateChange(context: Context?) {
        val currentNetworkInfo = getCurrentNetworkInfo(context)

        // connection changes and still connected

        if (isFirstInstance || currentNetworkInfo == null ||
            currentNetworkInfo.state != NetworkInfo.State.CONNECTED
        ) {
            super.networkStateChange(context)
        } else {
            // Non-null is assumed here because the event is connected.
            val sameNetwork = isSameNetwork(context!!, currentNetworkInfo)

            // Only force stop if it should not reconnect
            // & the network has changed from the last connected network
            // Otherwise, follow normal connection logic
            if (!shouldReconnectOnDifferentNetwork && !sameNetwork) {
                stopVpnOnDifferentNetwork()
            } else {
                val pendingDisconnect = this.networkState == connectState.PENDINGDISCONNECT

                // A restart needs all three: a different network, no pending disconnect and
                // shouldOverrideMobileMtu set; base handling runs either way.
                if (!sameNetwork && !pendingDisconnect) {
                    if (shouldOverrideMobileMtu) {
                        Timber.i("Different type of network, restarting")

                        delegateManagement.restartVpn()
                    }
                }
                super.networkStateChange(context)
            }
        }
        // Cleared on every path, so only the very first event skips the comparison.
        isFirstInstance = false
    }

    private fun isSameNetwork(context: Context, networkInfo: NetworkInfo): Boolean {
        // With no recorded connected network, every change counts as a different network.
        if (lastConnectedNetwork == null) {
            return false
        }

        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectionInfo = wifiManager.connectionInfo
        // Read before the field is overwritten below, so the comparison uses the previous Wi-Fi
        // connection rather than the current one.
        val lastWifiConnectionInfo = this.lastWifiConnectionInfo

        if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
            this.lastWifiConnectionInfo = connectionInfo
        }

        // Wi-Fi to Wi-Fi matches only if both BSSID and network id are equal; any other pair
        // compares type and extra info, so moving from mobile to Wi-Fi always counts as different.
        return if (lastWifiConnectionInfo != null &&
            networkInfo.type == ConnectivityManager.TYPE_WIFI &&
            lastConnectedNetwork!!.type == ConnectivityManager.TYPE_WIFI
        ) {
            (connectionInfo.bssid == lastWifiConnectionInfo.bssid) &&
                    (connectionInfo.networkId == lastWifiConnectionInfo.networkId)
        } else {
            (lastConnectedNetwork!!.type == networkInfo.type) &&
                    equalsObj(lastConnectedNetwork!!.extraInfo, networkInfo.extraInfo)
        }
    }

    private fun stopVpnOnDifferentNetwork() {

        // Force an immediate disconnect and do not wait for timeout
        if (screen == connectState.PENDINGDISCONNECT) {
            screen = connectState.DISCONNECTED
        }

        Timber.i("Different type of network, stopping")
        // The network state is marked disconnected before the stop request, so the base receiver
        // sees the new state.
        network = connectState.DISCONNECTED
        mDisconnectHandler.post(mDelayDisconnectRunnable)
        delegateManagement.stopVpn(DelegateOpenVPNManagement.DisconnectRequestReason.DifferentNetwork)
    }

    fun getCurrentNetworkType(context: Context) = getCurrentNetworkInfo(context).type
}
