/*
 * Turns an OpenVPN state keyword into an OpenVpnState value that pairs a coarse connection state
 * from IVpnStateListener with a string resource id for display text. translate is the only entry
 * point: it matches the keyword against the private constants below and builds the result through
 * the OpenVpnState builder. Nothing is stored between calls, so calls can be made from anywhere
 * and in any order.
 */
package com.cyvano.vpn.module.openvpn.api.state;

import com.cyvano.vpn.module.common.api.IVpnStateListener;
import com.cyvano.vpn.module.openvpn.api.service.OpenVpnState;

import de.blinkt.openvpn.R;

public final class OpenVpnStateTranslation {

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private OpenVpnStateTranslation() {
    }

    /**
     * Matching is exact and case-sensitive, so "connected" falls to the default branch. A null
     * state throws NullPointerException, because a Java switch on a String dereferences it.
     */
    public static com.cyvano.vpn.module.openvpn.api.service.OpenVpnState translate(String state) {

        // Every branch, including default, assigns this, so it is always set before the builder
        // reads it.
        int detailedState;
        // -1 means no listener state applies; it survives for NONETWORK and for any unmatched
        // keyword.
        int vpnState = -1;

        switch (state) {
            case OVPN_STATE_CONNECTED:
                detailedState = R.string.vpn_api_state_connected;
                vpnState = IVpnStateListener.STATE_CONNECTED;
                break;
            case OVPN_STATE_ASSIGN_IP:
                detailedState = R.string.vpn_api_state_assign_ip;
                vpnState = IVpnStateListener.STATE_CONNECTING;
                break;
            case OVPN_STATE_AUTH:
                detailedState = R.string.vpn_api_state_auth;
                vpnState = IVpnStateListener.STATE_CONNECTING;
                break;
            case OVPN_STATE_AUTH_FAILED:
                detailedState = R.string.vpn_api_state_auth_failed;
                vpnState = IVpnStateListener.STATE_DISCONNECTED_ERROR;
                break;
            // The keyword "DISCONNECTED" yields the different-network text but only the plain
            // STATE_DISCONNECTED coarse state.
            case OVPN_STATE_DISCONNECTED_DIFF_NETWORK:
                detailedState = R.string.vpn_api_state_disconnected_diff_net;
                vpnState = IVpnStateListener.STATE_DISCONNECTED;
                break;
            case OVPN_STATE_GET_CONFIG:
                detailedState = R.string.vpn_api_state_get_config;
                vpnState = IVpnStateListener.STATE_CONNECTING;
                break;
            // Set explicitly to -1, so waiting for a network reports no coarse state rather than
            // connecting or disconnected.
            case OVPN_STATE_NONETWORK:
                detailedState = R.string.vpn_api_state_awaiting_network;
                vpnState = -1;
                break;
            case OVPN_STATE_RECONNECTING:
                detailedState = R.string.vpn_api_state_reconnecting;
                vpnState = IVpnStateListener.STATE_CONNECTING;
                break;
            case OVPN_STATE_RESOLVE:
                detailedState = R.string.vpn_api_state_resolve;
                vpnState = IVpnStateListener.STATE_CONNECTING;
                break;
            case OVPN_STATE_TCP_CONNECT:
                detailedState = R.string.vpn_api_state_tcp_connect;
                vpnState = IVpnStateListener.STATE_CONNECTING;
                break;
            case OVPN_STATE_WAIT:
                detailedState = R.string.vpn_api_state_connecting;
                vpnState = IVpnStateListener.STATE_CONNECTING;
                break;
            // SCREENOFF and USERPAUSE both still report STATE_CONNECTED and differ only in their
            // detail text.
            case OVPN_STATE_SCREENOFF:
                detailedState = R.string.vpn_api_state_screen_off;
                vpnState = IVpnStateListener.STATE_CONNECTED;
                break;
            case OVPN_STATE_USERPAUSE:
                detailedState = R.string.vpn_api_state_user_pause;
                vpnState = IVpnStateListener.STATE_CONNECTED;
                break;
            case OVPN_STATE_NO_PROCESS:
                detailedState = R.string.vpn_api_state_no_process;
                vpnState = IVpnStateListener.STATE_DISCONNECTED;
                break;
            // Any other keyword, for example "EXITING", gives unknown_state with vpnState left at
            // -1.
            default:
                detailedState = R.string.unknown_state;
                break;
        }

        return com.cyvano.vpn.module.openvpn.api.service.OpenVpnState.builder()
                .vpnState(vpnState)
                .detailedState(detailedState)
                .build();
    }

    // OpenVPN states
    private static final String OVPN_STATE_GET_CONFIG = "GET_CONFIG";
    private static final String OVPN_STATE_AUTH = "AUTH";
    private static final String OVPN_STATE_WAIT = "WAIT";
    private static final String OVPN_STATE_CONNECTED = "CONNECTED";
    private static final String OVPN_STATE_RECONNECTING = "RECONNECTING";
    private static final String OVPN_STATE_NONETWORK = "NONETWORK";
    /**
     * The value is the bare keyword "DISCONNECTED"; the longer constant name only selects the
     * detail text used in translate.
     */
    private static final String OVPN_STATE_DISCONNECTED_DIFF_NETWORK = "DISCONNECTED";
    private static final String OVPN_STATE_NO_PROCESS = "NOPROCESS";
    private static final String OVPN_STATE_ASSIGN_IP = "ASSIGN_IP";
    private static final String OVPN_STATE_AUTH_FAILED = "AUTH_FAILED";
    private static final String OVPN_STATE_RESOLVE = "RESOLVE";
    private static final String OVPN_STATE_TCP_CONNECT = "TCP_CONNECT";
    private static final String OVPN_STATE_SCREENOFF = "SCREENOFF";
    private static final String OVPN_STATE_USERPAUSE = "USERPAUSE";

    public static final class UnknownStateException extends Exception {
    }

    public static final class NoProcessException extends Exception {
    }
}
