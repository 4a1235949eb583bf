/*
 * Reports network availability on API 23 and later from the active network's capabilities. Each
 * subscription re-reads the state through Single.defer and emits false when there is no active
 * network or its capabilities are null.
 */
package com.solrenex.ipvanish.data.gateway.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import com.solrenex.ipvanish.domain.gateway.NetworkGateway
import io.reactivex.Single

@RequiresApi(Build.VERSION_CODES.M)
class NetworkCapabilitiesGateway(
    private val connectivityManager: ConnectivityManager
) : NetworkGateway {

    private val supportedCapabilities = listOf(
        NetworkCapabilities.TRANSPORT_CELLULAR,
        NetworkCapabilities.TRANSPORT_WIFI,
        NetworkCapabilities.TRANSPORT_ETHERNET,
        NetworkCapabilities.TRANSPORT_BLUETOOTH,
    )

    override fun isNetworkAvailable(): Single<Boolean> {
        return Single.defer {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork == null) {
                Single.just(false)
            } else {
                val activeNetworkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (activeNetworkCapabilities == null) {
                    Single.just(false)
                } else {
                    // Checks each listed transport, then takes the first true, so a network with
                    // any one of them gives true. For example, Wi-Fi alone maps to false, true,
                    // false, false, which gives true.
                    val hasSupportedCapability =  supportedCapabilities.map { capability ->
                        activeNetworkCapabilities.hasTransport(capability)
                    }.firstOrNull { it } ?: false

                    Single.just(hasSupportedCapability)
                }
            }
        }
    }
}
