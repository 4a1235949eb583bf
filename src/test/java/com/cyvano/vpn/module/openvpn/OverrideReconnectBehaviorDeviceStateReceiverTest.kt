/*
 * Tests how OverrideReconnectBehaviorDeviceStateReceiver reacts when the active network changes
 * from Wi-Fi to mobile. Both fakes append the name of each call to one shared list, so a test
 * reads the exact calls the receiver made and their order. Before each networkStateChange, the
 * shadow connectivity manager is given the network the receiver will then see.
 */
package com.cyvano.vpn.module.openvpn

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.cyvano.vpn.module.VpnModuleHost.app
import com.cyvano.vpn.module.openvpn.api.service.delegates.DelegateOpenVPNManagement
import com.cyvano.vpn.module.openvpn.api.service.delegates.OverrideReconnectBehaviorDeviceStateReceiver
import de.blinkt.openvpn.core.OpenVPNManagement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverrideReconnectBehaviorDeviceStateReceiverTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private val calls = mutableListOf<String>()
    private val management = object : OpenVPNManagement {
        override fun stopVPN(replaceConnection: Boolean) = true.also { calls.add("stop") }
        override fun disconnectAndStopVPN() { calls.add("disconnectAndStop") }
        override fun networkChange(sameNetwork: Boolean) { calls.add("networkChange($sameNetwork)") }
        override fun pause() { calls.add("pause") }
        override fun resume() { calls.add("resume") }
    }
    private val delegate = object : DelegateOpenVPNManagement {
        override fun restartVpn() { calls.add("restart") }
        override fun stopVpn(reason: DelegateOpenVPNManagement.DisconnectRequestReason) { calls.add("stopVpn($reason)") }
    }

    private fun joinNetwork(type: Int) {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
    }

    /**
     * The Wi-Fi change comes first so that the mobile one arrives as a change of network.
     */
    private fun moveFromWifiToMobile(receiver: OverrideReconnectBehaviorDeviceStateReceiver) {
        joinNetwork(ConnectivityManager.TYPE_WIFI)
        receiver.networkStateChange(app)
        joinNetwork(ConnectivityManager.TYPE_MOBILE)
        receiver.networkStateChange(app)
    }

    @Test
    fun anotherNetworkStopsTheVpnWhenReconnectingIsOff() {
        // With both flags false, the switch yields one stop with the DifferentNetwork reason and
        // no other call.
        moveFromWifiToMobile(OverrideReconnectBehaviorDeviceStateReceiver(management, delegate, false, false))
        assertEquals(listOf("stopVpn(DifferentNetwork)"), calls)
    }

    @Test
    fun anotherNetworkRestartsTheVpnWhenTheMobileMtuIsOverridden() {
        // With both flags true, the receiver restarts through the delegate first and then tells
        // management that the network is not the same one.
        moveFromWifiToMobile(OverrideReconnectBehaviorDeviceStateReceiver(management, delegate, true, true))
        assertEquals(listOf("restart", "networkChange(false)"), calls)
    }
}
