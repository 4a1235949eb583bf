/*
 * Checks OpenVpnStateTranslation, which maps process state names to a module state code and a
 * string resource. The codes are 2 for connected and screen off, 1 for a TCP connect, 3 for an
 * auth failure, 0 for no process and disconnected, and -1 for no network.
 */
package com.cyvano.vpn.module.openvpn

import com.cyvano.vpn.module.openvpn.api.state.OpenVpnStateTranslation
import de.blinkt.openvpn.R
import org.junit.Assert.assertEquals
import org.junit.Test

class OpenVpnStateTranslationTest {
    private fun translate(state: String) = OpenVpnStateTranslation.translate(state).let { it.vpnState to it.detailedState }

    @Test
    fun mapsProcessStatesToModuleStates() {
        assertEquals(2 to R.string.vpn_api_state_connected, translate("CONNECTED"))
        assertEquals(1 to R.string.vpn_api_state_tcp_connect, translate("TCP_CONNECT"))
        assertEquals(3 to R.string.vpn_api_state_auth_failed, translate("AUTH_FAILED"))
        assertEquals(0 to R.string.vpn_api_state_no_process, translate("NOPROCESS"))
        assertEquals(0 to R.string.vpn_api_state_disconnected_diff_net, translate("DISCONNECTED"))
        assertEquals(2 to R.string.vpn_api_state_screen_off, translate("SCREENOFF"))
        assertEquals(-1 to R.string.vpn_api_state_awaiting_network, translate("NONETWORK"))
        // Matching is case sensitive: lowercase connected falls to the unknown state.
        assertEquals(-1 to R.string.unknown_state, translate("connected"))
    }
}
