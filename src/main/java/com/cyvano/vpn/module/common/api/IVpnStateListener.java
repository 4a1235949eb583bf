/*
 * Callback interface for connection state, counters and log lines, together with the int states
 * that @VpnState allows.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public interface IVpnStateListener {
    int STATE_NONE = -1;
    int STATE_DISCONNECTED = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;
    int STATE_DISCONNECTED_ERROR = 3;

    /**
     * detailedVpnState is a string resource id for finer-grained state text.
     */
    void onVpnStateChanged(@VpnState int vpnState, @StringRes int detailedVpnState);

    void onVpnDataTransferred(@NonNull IVpnDataTransferred vpnDataTransferred);

    void onVpnLog(@NonNull IVpnLog vpnLog);
 }
