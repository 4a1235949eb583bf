/*
 * Reduces the platform's active network info to one of the two simplified network state constants.
 */
package com.cyvano.vpn.module.common.api.connectivity

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.annotation.RequiresPermission

class ConnectivityNetworkStateProvider(private val connectivityManager: ConnectivityManager) : INetworkStateProvider {

  override val simplifiedNetworkState: Int
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    get() {
      // activeNetworkInfo is null when no network is active, so the let block is skipped and the
      // fallback applies.
      val simpleNetworkState = connectivityManager.activeNetworkInfo
        ?.let {
          // Any state besides CONNECTED, such as CONNECTING, counts as disconnected.
          return@let when (it.state) {
            NetworkInfo.State.CONNECTED -> INetworkStateProvider.NETWORK_CONNECTED
            else -> INetworkStateProvider.NETWORK_DISCONNECTED
          }
        }

      return simpleNetworkState ?: INetworkStateProvider.NETWORK_DISCONNECTED
    }
}
