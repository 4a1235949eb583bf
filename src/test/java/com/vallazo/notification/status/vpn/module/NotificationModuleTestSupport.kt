/*
 * Installs the VPN status notification module into the Robolectric application and drives the fake
 * system around it. installModule sends io-scheduler work to a trampoline, so it runs on the
 * calling thread. It then hands one TestLocators to the module as both its input and external
 * provider locator. Work posted to the main thread waits until idle() drains the main looper.
 * setConnectivity rebuilds the shadow ConnectivityManager's networks from scratch, and
 * notifyNetworkLost replays a loss to the registered callbacks. nextServiceCommand and command
 * read back what the module asked its service to do.
 */
package com.vallazo.notification.status.vpn.module

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider
import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState
import com.vallazo.notification.status.vpn.module.implementation.VpnStatusNotificationModule
import com.vallazo.notification.status.vpn.module.implementation.input.VpnStatusNotificationInputLocator
import com.vallazo.notification.status.vpn.module.implementation.value.ExternalProviderLocator
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** Icons the test's input locator hands the module, as the app's icon provider does. */
val CONNECTED_ICON = R.drawable.vpn_notification_ic_check
/**
 * Returned for every state except the two in which a VPN is connected.
 */
val DISCONNECTED_ICON = R.drawable.vpn_notification_drawer_item_background_selected_selector

/** The app's side of the module, written for the tests: icons per state and counted analytics. */
class TestLocators : VpnStatusNotificationInputLocator, ExternalProviderLocator {
    /**
     * Filled only when a returned Completable is subscribed, because fromAction defers its action;
     * calling onEnableIndicator alone records nothing.
     */
    val analyticsEvents = mutableListOf<String>()

    override val iconResourceProvider = object : IconResourceProvider {
        // Always emits exactly one icon and never completes empty: NetworkAndVpnConnected and
        // NoNetworkButConnectedToVpn map to CONNECTED_ICON, and the other states map to
        // DISCONNECTED_ICON.
        override fun getIconResourceIdForConnectivityState(vpnAndNetworkConnectivityState: VpnAndNetworkConnectivityState): Maybe<Int> =
            Maybe.just(
                when (vpnAndNetworkConnectivityState) {
                    VpnAndNetworkConnectivityState.NetworkAndVpnConnected,
                    VpnAndNetworkConnectivityState.NoNetworkButConnectedToVpn -> CONNECTED_ICON
                    else -> DISCONNECTED_ICON
                }
            )
    }

    override val analyticsProvider = object : AnalyticsProvider {
        override fun onEnableIndicator() = Completable.fromAction { analyticsEvents += "enable" }
        override fun onDisableIndicator() = Completable.fromAction { analyticsEvents += "disable" }
    }
}

val app: Application get() = ApplicationProvider.getApplicationContext()

/** Installs the module as IpvApplication.onCreate does; io work runs in place, main-thread work on idle. */
fun installModule(locators: TestLocators = TestLocators()): TestLocators {
    // The handler stays in force until RxJavaPlugins.reset(), so a test class that calls this must
    // reset the plugins afterwards.
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    // The same object serves both locator roles, so icons and recorded analytics come from one
    // place.
    VpnStatusNotificationModule.Configure.init(app, locators, locators)
    return locators
}

/**
 * Runs every task queued on the main looper, including callbacks the module posts there.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

private val connectivityManager get() = app.getSystemService(ConnectivityManager::class.java)

/**
 * Registers a connected network of the given legacy type with one transport, and gives it
 * capabilities so transport checks can see it.
 */
private fun network(type: Int, transport: Int): Network {
    val network = ShadowNetwork.newInstance(type)
    val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, true)
    shadowOf(connectivityManager).addNetwork(network, info)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(transport)
    shadowOf(connectivityManager).setNetworkCapabilities(network, capabilities)
    // Only a non-VPN network becomes the active network info. With setConnectivity(network =
    // false, vpn = true), the active info therefore stays null while a VPN network exists.
    if (transport != NetworkCapabilities.TRANSPORT_VPN) shadowOf(connectivityManager).setActiveNetworkInfo(info)
    return network
}

/** Sets the device's networks: Wi-Fi when [network], a VPN beside it when [vpn]. Returns the VPN network. */
fun setConnectivity(network: Boolean, vpn: Boolean): Network? {
    // Clearing first makes each call replace the previous setup, not add to it; the active info is
    // also reset so no earlier network stays active.
    shadowOf(connectivityManager).clearAllNetworks()
    shadowOf(connectivityManager).setActiveNetworkInfo(null)
    if (network) network(ConnectivityManager.TYPE_WIFI, NetworkCapabilities.TRANSPORT_WIFI)
    // The VPN Network is returned so a test can later pass it to notifyNetworkLost; without a VPN
    // the result is null.
    return if (vpn) network(ConnectivityManager.TYPE_VPN, NetworkCapabilities.TRANSPORT_VPN) else null
}

/** What the system hands the callbacks that the module registered when a network goes away. */
fun notifyNetworkLost(network: Network) =
    shadowOf(connectivityManager).networkCallbacks.toList().forEach { it.onLost(network) }

/**
 * Each call pops one started-service intent, so a second call sees the next one, or null once none
 * are left.
 */
fun nextServiceCommand(): Intent? = shadowOf(app).nextStartedService

/**
 * Reads the command string the module puts in the SERVICE_CONTROL extra, or null if the extra is
 * absent.
 */
fun Intent.command(): String? = getStringExtra("SERVICE_CONTROL")
