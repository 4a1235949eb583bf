/*
 * Keeps listeners and fans out state, data and log events to them; VpnApi implements it by posting
 * each event to the main thread before a VpnStateManager delivers it.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public interface IVpnStateManager {
    void registerStateListener(@NonNull IVpnStateListener vpnStateListener);

    void unregisterStateListener(@NonNull IVpnStateListener vpnStateListener);

    void notifyDataChange(@NonNull IVpnDataTransferred vpnDataTransferred);

    void notifyStateChange(@VpnState int vpnState, @StringRes int detailedVpnState);

    void notifyVpnLog(@NonNull IVpnLog vpnLog);
}
