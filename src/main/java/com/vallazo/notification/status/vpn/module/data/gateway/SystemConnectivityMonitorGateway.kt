/*
 * Watches device connectivity through the Android ConnectivityManager and reports it as one of
 * four combined network/VPN states. Network callbacks push a freshly computed NetworkState into a
 * BehaviorSubject. listenToConnectivityChanges exposes that subject as a Flowable, registers the
 * callback on subscription, unregisters it when the stream ends, and maps each emission to a newly
 * queried combined state. Stream errors pass through DataThrowableMapper, and a missing
 * ConnectivityManager makes the state queries throw ConnectivityServiceUnavailableFailure.
 */
package com.vallazo.notification.status.vpn.module.data.gateway

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import android.os.Build

import com.vallazo.notification.status.vpn.module.data.failure.ConnectivityServiceUnavailableFailure
import com.vallazo.notification.status.vpn.module.data.failure.map.DataThrowableMapper
import com.vallazo.notification.status.vpn.module.data.failure.map.ThrowableMapper
import com.vallazo.notification.status.vpn.module.data.util.onErrorMapThrowable
import com.vallazo.notification.status.vpn.module.domain.gateway.ConnectivityMonitorGateway
import com.vallazo.notification.status.vpn.module.domain.gateway.NetworkListenerGateway
import com.vallazo.notification.status.vpn.module.domain.model.NetworkState
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState.NetworkAndVpnConnected
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState.NetworkConnectedButDisconnectedFromVpn
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState.NoNetworkAndDisconnectedFromVpn
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState.NoNetworkButConnectedToVpn

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

/**
 * @description An implementation for [NetworkListenerGateway], listening for network changes with
 * Android native [ConnectivityManager.NetworkCallback]
 */
@SuppressLint("MissingPermission")
class SystemConnectivityMonitorGateway(
    private val connectivityManager: ConnectivityManager?
) : ConnectivityManager.NetworkCallback(),
    ConnectivityMonitorGateway,
    NetworkListenerGateway,
    ThrowableMapper {

    /**
     * Used by mapThrowable. The subject below is seeded at construction through
     * isNetworkAvailable, so building this gateway with a null connectivityManager throws
     * ConnectivityServiceUnavailableFailure immediately.
     */
    private val dataThrowableMapper = DataThrowableMapper()

    /**
     * stores current state, used on subscribe to save the stream
     */
    private val networkChangesSubject: BehaviorSubject<NetworkState> = BehaviorSubject
        .createDefault(getCurrentNetworkState())

    /**
     * returns the current state at the moment
     */
    override val currentVpnAndNetworkState: VpnAndNetworkConnectivityState get() {
        // Both probes query the ConnectivityManager on every read and nothing is cached, so each
        // access reflects the system at that moment.
        val verifyingVpnOn = isAnyVpnServiceOn()
        val acquiredNetworkState = getCurrentNetworkState()

        // Each VPN/network pairing picks one state; e.g. VPN on while the active network has no
        // Wi-Fi, cellular or ethernet transport gives NoNetworkButConnectedToVpn.
        return when {
            verifyingVpnOn && acquiredNetworkState is NetworkState.Connected -> NetworkAndVpnConnected
            !verifyingVpnOn && acquiredNetworkState is NetworkState.Connected -> NetworkConnectedButDisconnectedFromVpn
            verifyingVpnOn && acquiredNetworkState is NetworkState.Disconnected -> NoNetworkButConnectedToVpn
            !verifyingVpnOn && acquiredNetworkState is NetworkState.Disconnected -> NoNetworkAndDisconnectedFromVpn
            else -> TODO()
        }
    }

    /**
     * Check if device has Vpn service on
     * @return true if vpn is on or false otherwise
     */
    override fun isAnyVpnServiceOn(): Boolean {
        // Throws instead of reporting false when the system service was not supplied.
        val notNullConnectivityManager = connectivityManager
            ?: throw ConnectivityServiceUnavailableFailure()

        // Scans every known network, not only the active one, so a VPN counts as on even when
        // another network is active; an empty list gives false.
        return notNullConnectivityManager.allNetworks.any {
            val networkCapabilities = notNullConnectivityManager.getNetworkCapabilities(it)
            // A null capabilities result counts as non-VPN.
            return@any networkCapabilities?.hasTransport(TRANSPORT_VPN) ?: false
        }
    }

    /**
     * Gets a value indicating whether there is network connectivity or not.
     */
    override fun isNetworkAvailable(): Boolean {
        val notNullConnectivityManager = connectivityManager
            ?: throw ConnectivityServiceUnavailableFailure()

        // Capabilities are used from API 23 (M) on. With no active network, control goes to the
        // else branch and reads the older activeNetworkInfo instead, even on newer releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            notNullConnectivityManager.activeNetwork != null
        ) {
            val nwInfo =
                notNullConnectivityManager.getNetworkCapabilities(notNullConnectivityManager.activeNetwork)

            if (nwInfo != null) {
                with(nwInfo) {
                    return when {
                        // Only Wi-Fi, cellular and ethernet count. An active network carrying none
                        // of these, such as one reporting only TRANSPORT_VPN, is treated as having
                        // no connectivity.
                        hasTransport(TRANSPORT_WIFI) -> true
                        hasTransport(TRANSPORT_CELLULAR) -> true
                        hasTransport(TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                }
            }
        } else {
            // A null activeNetworkInfo falls through to false.
            notNullConnectivityManager.activeNetworkInfo?.run {
                return isConnected
            }
        }
        // Reached when capabilities are null or no NetworkInfo exists.
        return false
    }

    /**
     * contains a mapped stream of network changes and the current vpn service is on status
     * in one combination
     */
    override fun listenToConnectivityChanges(): Flowable<VpnAndNetworkConnectivityState> {
        // The emitted NetworkState is discarded, and each emission only triggers a fresh read of
        // currentVpnAndNetworkState, so VPN changes show up whenever any network callback fires.
        // The BehaviorSubject replays its latest value, giving each subscriber an immediate first
        // state, and repeated identical states are not filtered out. The callback is registered
        // per subscription and unregistered on completion, error or cancellation.
        return subscribeToNetworkChanges()
            .map { currentVpnAndNetworkState }
            .doOnSubscribe { registerListener() }
            .doFinally { unregisterListener() }
            .onErrorMapThrowable { mapThrowable(it) }
    }

    /**
     * customize to receive connected networks
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Each callback recomputes the state from the manager rather than using the Network
        // argument, so the pushed value describes the active network at that moment.
        networkChangesSubject.onNext(getCurrentNetworkState())
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Capability changes also emit, even when the resulting NetworkState is unchanged, which
        // lets VPN-related updates reach subscribers.
        networkChangesSubject.onNext(getCurrentNetworkState())
    }

    /**
     * customize to receive disconnected networks
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        // Losing a network re-reads the state, which may still be Connected if another network is
        // active.
        networkChangesSubject.onNext(getCurrentNetworkState())
    }

    /**
     * customize to receive unavailable networks
     */
    override fun onUnavailable() {
        super.onUnavailable()
        // Emits the re-read state.
        networkChangesSubject.onNext(getCurrentNetworkState())
    }

    /**
     * Register a callback to be called when the device experiences network changes,
     * including vpn.
     * Success will be reported asynchronously
     */
    override fun registerListener() {
        // Matches networks that have any of the four transports.
        val request: NetworkRequest = NetworkRequest.Builder().apply {
            addTransportType(TRANSPORT_CELLULAR)
            addTransportType(TRANSPORT_WIFI)
            addTransportType(TRANSPORT_ETHERNET)
            addTransportType(TRANSPORT_VPN)
            // NetworkRequest.Builder adds NET_CAPABILITY_NOT_VPN by default, which would exclude
            // VPN networks; removing it lets VPN networks reach these callbacks.
            removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
        }.build()

        // With a null manager nothing is registered and no error is raised here.
        connectivityManager?.registerNetworkCallback(request, this)
    }

    /**
     * Turns the boolean check into NetworkState; throws ConnectivityServiceUnavailableFailure when
     * the manager is null.
     */
    private fun getCurrentNetworkState(): NetworkState {
        return if (isNetworkAvailable()) NetworkState.Connected else NetworkState.Disconnected
    }

    override fun mapThrowable(throwable: Throwable): Throwable {
        return dataThrowableMapper.mapThrowable(throwable)
    }

    /**
     * gets network changes as flow, used internally only
     */
    override fun subscribeToNetworkChanges(): Flowable<NetworkState> {
        // LATEST keeps only the newest state for a slow consumer, which is enough because each
        // value triggers a full re-read anyway.
        return networkChangesSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun unregisterListener() {
        // A null manager makes this a no-op, matching registerListener.
        connectivityManager?.unregisterNetworkCallback(this)
    }
}
