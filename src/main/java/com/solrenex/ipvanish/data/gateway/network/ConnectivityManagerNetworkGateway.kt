/*
 * Reports network availability through a Single that re-reads the active network info on each
 * subscription and emits true only when an active network exists and reports itself connected.
 */
package com.solrenex.ipvanish.data.gateway.network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import com.solrenex.ipvanish.domain.gateway.NetworkGateway
import io.reactivex.Single

@SuppressLint("Deprecated")
class ConnectivityManagerNetworkGateway(
    private val connectivityManager: ConnectivityManager
) : NetworkGateway {

    override fun isNetworkAvailable(): Single<Boolean> {
        return Single.defer {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo

            Single.just(activeNetworkInfo?.isConnected ?: false)
        }
    }
}
